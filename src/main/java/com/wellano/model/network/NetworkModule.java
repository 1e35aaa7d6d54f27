package com.wellano.model.network;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import le.b_2;
import le.i_2;
import le.l0_2;
import le.m_2;
import le.r0_2;
import le.s0_2;
import le.y_2;

import me.a_2;

import r9.o_2;
import r9.p_2;

import xd.b0_2;
import xd.c0_2;
import xd.t_2;
import xd.u_2;

import yd.c_2;

import auth.d_2;

public final class NetworkModule {
    public static final String baseUrl = "http://service.example";
    public static final String baseUrlSuffix = "api/v1/open";
    public static final NetworkModule INSTANCE = new NetworkModule();
    private static String lang = "zh-Hant";

    private NetworkModule() {
    }

    public final String getLang() {
        return lang;
    }

    public final RealTouchLoggingInterceptor provideHTTPLoggingInterceptor(Context context) {
        d_2.l("context", context);
        RealTouchLoggingInterceptor realTouchLoggingInterceptor = new RealTouchLoggingInterceptor(new NetworkModule$provideHTTPLoggingInterceptor$interceptor$1());
        realTouchLoggingInterceptor.setLevel(RealTouchLoggingInterceptor.Level.BODY);
        return realTouchLoggingInterceptor;
    }

    public final c0_2 provideOkHttpClient(RealTouchLoggingInterceptor loggingInterceptor) {
        d_2.l("loggingInterceptor", loggingInterceptor);
        b0_2 okHttpClientBuilder = new b0_2();
        okHttpClientBuilder.c.add(loggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        d_2.l("unit", timeUnit);
        okHttpClientBuilder.r = c_2.b(timeUnit);
        okHttpClientBuilder.s = c_2.b(timeUnit);
        okHttpClientBuilder.t = c_2.b(timeUnit);
        return new c0_2(okHttpClientBuilder);
    }

    public final s0_2 provideRetrofit(c0_2 okHttpClient) {
        d_2.l("okHttpClient", okHttpClient);
        p_2 gsonBuilder = new p_2();
        gsonBuilder.k = 1;
        o_2 gsonCreate = gsonBuilder.a();
        r0_2 builder = new r0_2();
        // Base URL parsing and validation, then the build of the client, written out in place.
        t_2 urlBuilder = new t_2();
        urlBuilder.c(null, "http://service.example/");
        u_2 url = urlBuilder.a();
        List pathSegments = url.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        builder.b = url;
        a_2 converterFactory = new a_2(gsonCreate);
        ArrayList converterFactories = builder.c;
        converterFactories.add(converterFactory);
        if (builder.b == null) {
            throw new IllegalStateException("Base URL required.");
        }
        l0_2 platform = builder.a;
        Executor executor = platform.a();
        ArrayList callAdapterFactories = new ArrayList<>(builder.d);
        m_2 executorCallAdapterFactory = new m_2(executor);
        int extraFactoryCount = platform.a ? 1 : 0;
        callAdapterFactories.addAll(extraFactoryCount != 0 ? Arrays.asList(new le.d_2[]{i_2.a, executorCallAdapterFactory}) : Collections.singletonList(executorCallAdapterFactory));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + extraFactoryCount);
        converters.add(new b_2());
        converters.addAll(converterFactories);
        converters.addAll(extraFactoryCount != 0 ? Collections.singletonList(y_2.a) : Collections.emptyList());
        return new s0_2(okHttpClient, builder.b, Collections.unmodifiableList(converters), Collections.unmodifiableList(callAdapterFactories));
    }

    public final void setLang(String lang) {
        d_2.l("<set-?>", lang);
        NetworkModule.lang = lang;
    }
}
