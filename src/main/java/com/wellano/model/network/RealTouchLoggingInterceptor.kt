package com.wellano.model.network

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * OkHttp interceptor that hands each exchange to [logger]: at [Level.BODY] the request line, then
 * the time taken, the URL and both bodies. At [Level.NONE] (before setLevel) it only passes the
 * call on.
 */
class RealTouchLoggingInterceptor(private val logger: Logger) : Interceptor {

    /** Receives the log lines. */
    interface Logger {
        fun log(message: String)

        fun logDetail(time: Long, url: String, request: String, response: String)
    }

    enum class Level { NONE, BODY }

    var level: Level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)

        logger.log("--> ${request.method} ${request.url}")
        val requestBody = request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() } ?: ""
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        logger.logDetail(tookMs, request.url.toString(), requestBody, response.peekBody(Long.MAX_VALUE).string())
        return response
    }
}
