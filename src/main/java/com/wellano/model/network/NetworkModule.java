/*
 * Builds the HTTP stack as a chain: provideHTTPLoggingInterceptor makes a BODY-level logging
 * interceptor, provideOkHttpClient installs it in a client with 30-second timeouts, and
 * provideRetrofit wraps that client with a lenient Gson converter and a base URL. A process-wide
 * language string is also kept here and read or replaced through getLang and setLang.
 */
package com.wellano.model.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    public static final String baseUrl = "http://service.example";
    public static final String baseUrlSuffix = "api/v1/open";
    public static final NetworkModule INSTANCE = new NetworkModule();
    /**
     * Static, so one value is shared by every reader for the life of the process, and setLang
     * changes it for all of them at once.
     */
    private static String lang = "zh-Hant";

    private NetworkModule() {
    }

    public final String getLang() {
        return lang;
    }

    public final RealTouchLoggingInterceptor provideHTTPLoggingInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RealTouchLoggingInterceptor realTouchLoggingInterceptor = new RealTouchLoggingInterceptor(new NetworkModule$provideHTTPLoggingInterceptor$interceptor$1());
        // BODY asks the interceptor for its fullest detail, though the logger above ignores
        // whatever it is given.
        realTouchLoggingInterceptor.setLevel(RealTouchLoggingInterceptor.Level.BODY);
        return realTouchLoggingInterceptor;
    }

    public final OkHttpClient provideOkHttpClient(RealTouchLoggingInterceptor loggingInterceptor) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Added as an application interceptor, so OkHttp runs it once per call, before its own
        // retries and redirects.
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect, read and write each time out separately after 30 seconds; a call stalled longer
        // in any one phase fails with a timeout exception.
        okHttpClientBuilder.connectTimeout(30, timeUnit);
        okHttpClientBuilder.readTimeout(30, timeUnit);
        okHttpClientBuilder.writeTimeout(30, timeUnit);
        return okHttpClientBuilder.build();
    }

    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        GsonBuilder gsonBuilder = new GsonBuilder();
        // LENIENT lets Gson accept loosely formed JSON, such as unquoted names, instead of failing
        // the parse.
        gsonBuilder.setStrictness(Strictness.LENIENT);
        Gson gsonCreate = gsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property "welnomex.api.baseUrl" points the app at another server (a stand-in on
        // this machine); it must end in "/".
        builder.baseUrl(System.getProperty("welnomex.api.baseUrl", "http://service.example/"));
        builder.client(okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonCreate);
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }

    public final void setLang(String lang) {
        // A null language throws here, and the shared value stays as it was.
        Intrinsics.checkNotNullParameter(lang, "<set-?>");
        NetworkModule.lang = lang;
    }
}
