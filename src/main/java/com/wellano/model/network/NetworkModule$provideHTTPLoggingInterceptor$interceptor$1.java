/*
 * Supplies the Logger that NetworkModule hands to RealTouchLoggingInterceptor; both callbacks only
 * check their text arguments for null and otherwise discard what they receive.
 */
package com.wellano.model.network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule$provideHTTPLoggingInterceptor$interceptor$1 implements RealTouchLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public void logDetail(long time, String url, String request, String response) {
        // time is a primitive long and cannot be null, so only the three strings are checked.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
