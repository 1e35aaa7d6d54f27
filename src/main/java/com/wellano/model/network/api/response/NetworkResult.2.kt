package com.wellano.model.network.api.response

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import le.Call
import le.Response
import le.Retrofit
import network.awaitTaskSuspend
import r9.s_2
import r9.v_2

suspend fun <T> getResponse(retrofit: Retrofit, api: String, call: suspend () -> Response<T>): NetworkResult<T> {

    val response: Response<T>

    try {
        response = call.invoke()
    } catch (t: Exception) {
        // Exceptions from the call become error results, coded by toStatusCode.
        return NetworkResult.error(api, t.toStatusCode().code, t.javaClass.name, CommonResponse("exception", t.message))
    }

    return parseResponse(retrofit, api, response)

}

suspend fun <T> getResponse(retrofit: Retrofit, api: String, call: Call<T>): NetworkResult<T> {

    val response: Response<T>

    try {
        response = call.awaitTaskSuspend()
    } catch (t: Exception) {
        return NetworkResult.error(api, t.toStatusCode().code, t.javaClass.name, CommonResponse("exception", t.message))
    }

    // Checked only after await returned; falls back to "Cancelled" when the raw message is null.
    return if (call.isCanceled) {

        NetworkResult.cancel(
            api,
            (response.raw().message
                ?: "Cancelled")
        )

    } else {
        parseResponse(retrofit, api, response)
    }
}

private fun <T> parseResponse(retrofit: Retrofit, api: String, response: Response<T>): NetworkResult<T> {
    val raw = response.raw()
    return try {
        if (raw.isSuccessful) {
            NetworkResult.success(api, raw.code, response.body())
        } else {
            // Non-2xx error bodies are decoded as CommonResponse by the Retrofit instance's
            // converter.
            val converter = retrofit.responseBodyConverter<CommonResponse>(CommonResponse::class.java, arrayOfNulls(0))
            // A null error body throws here, reaching the generic catch below.
            NetworkResult.error(api, raw.code, raw.protocol.toString(), converter.convert(response.errorBody()!!))
        }
    } catch (e: IOException) {
        // Conversion I/O failures keep the HTTP code; other exceptions get a mapped code.
        NetworkResult.error(api, raw.code, e.javaClass.name, CommonResponse("exception", e.message))
    } catch (e: Exception) {
        NetworkResult.error(api, e.toStatusCode().code, e.javaClass.name, CommonResponse("exception", e.message))
    }
}


/**
 * First matching branch wins; unlisted types map to ERROR_EXCEPTION.
 */
fun Exception.toStatusCode(): StatusCode {
    return when {
        this is s_2 -> StatusCode.ERROR_JSON_IOEXCEPTION
        this is v_2 -> StatusCode.ERROR_JSON_PARSE_EXCEPTION
        this is IllegalStateException -> StatusCode.ERROR_ILLEGAL_STATE_EXCEPTION
        this is SocketTimeoutException || this is SocketException -> StatusCode.ERROR_OTHER_NOT_SHOW_DIALOG
        this is TimeoutException -> StatusCode.ERROR_TIMEOUT_EXCEPTION
        else -> StatusCode.ERROR_EXCEPTION
    }
}
