package com.wellano.model.network;

import auth.d_2;

public final class NetworkModule$provideHTTPLoggingInterceptor$interceptor$1 implements RealTouchLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        d_2.l("message", message);
    }

    @Override
    public void logDetail(long time, String url, String request, String response) {
        d_2.l("url", url);
        d_2.l("request", request);
        d_2.l("response", response);
    }
}
