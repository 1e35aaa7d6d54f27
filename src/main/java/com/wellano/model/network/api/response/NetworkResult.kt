/*
 * Wraps the outcome of a Retrofit request in a NetworkResult tagged with the API name, a lifecycle
 * Status, and optional data, error body, message and status code. Both getResponse overloads run
 * the request and turn any thrown Exception into an ERROR result, using toStatusCode for its code.
 * A response that arrives goes to parseResponse, which splits it by HTTP success. In
 * parseResponse, failure bodies are decoded into CommonResponse through the Retrofit instance's
 * own converter. The companion factories build one result per Status, leaving unused fields null.
 */
package com.wellano.model.network.api.response

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import network.awaitTaskSuspend
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

data class NetworkResult<out T>(
    val tag: String,
    val status: Status = Status.CREATE,
    val data: T? = null,
    val error: CommonResponse? = null,
    val message: String? = null,
    val statusCode: Int? = null,
) {
    enum class Status {
        CREATE,
        PENDING,
        LOADING,
        SUCCESS,
        ERROR,
        CANCEL,
        FINISH,
    }

    companion object {
        /**
         * Only the tag is set, so status falls back to CREATE and every other field is null.
         */
        fun <T> create(tag: String): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
            )
        }

        fun <T> cancel(
            tag: String,
            message: String,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.CANCEL,
                message = message,
            )
        }

        fun <T> loading(tag: String): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.LOADING,
            )
        }

        /**
         * The data argument is stored in the error field, not in data, which stays null.
         */
        fun <T> error(
            tag: String,
            statusCode: Int,
            message: String,
            data: CommonResponse?,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.ERROR,
                statusCode = statusCode,
                error = data,
                message = message,
            )
        }

        fun <T> success(
            tag: String,
            statusCode: Int,
            data: T?,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.SUCCESS,
                statusCode = statusCode,
                data = data,
            )
        }

        /**
         * Every field except tag is optional here, so a FINISH result can carry data, an error, or
         * neither.
         */
        fun <T> finish(
            tag: String,
            data: T? = null,
            error: CommonResponse? = null,
            message: String? = null,
            statusCode: Int? = null,
        ): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.FINISH,
                statusCode = statusCode,
                data = data,
                error = error,
                message = message,
            )
        }

        fun <T> pending(tag: String): NetworkResult<T> {
            return NetworkResult(
                tag = tag,
                status = Status.PENDING,
            )
        }
    }
}

/**
 * Unlike the Call overload, this one has no cancellation check. Any Exception from the lambda
 * becomes ERROR with the exception class name as the message and its text wrapped in
 * CommonResponse("exception", ...).
 */
suspend fun <T> getResponse(retrofit: Retrofit, api: String, call: suspend () -> Response<T>): NetworkResult<T> {

    val response: Response<T>

    try {
        response = call.invoke()
    } catch (t: Exception) {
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

    // Cancellation is checked only after a response has come back. The result takes the raw HTTP
    // message, with "Cancelled" as the fallback.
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

/**
 * A non-2xx response has its error body decoded into CommonResponse. A 2xx response keeps
 * response.body(), which may be null.
 */
private fun <T> parseResponse(retrofit: Retrofit, api: String, response: Response<T>): NetworkResult<T> {
    val raw = response.raw()
    return try {
        if (raw.isSuccessful) {
            NetworkResult.success(api, raw.code, response.body())
        } else {
            // An empty annotation array is passed, so converter lookup uses only the type.
            val converter = retrofit.responseBodyConverter<CommonResponse>(CommonResponse::class.java, arrayOfNulls(0))
            // If errorBody() is null, the !! throws, and the generic catch below turns that into
            // an ERROR result.
            NetworkResult.error(api, raw.code, raw.message, converter.convert(response.errorBody()!!))
        }
    } catch (e: IOException) {
        NetworkResult.error(api, raw.code, e.javaClass.name, CommonResponse("exception", e.message))
    } catch (e: Exception) {
        NetworkResult.error(api, e.toStatusCode().code, e.javaClass.name, CommonResponse("exception", e.message))
    }
}


/**
 * Branches are tested in order and the first match wins; any unmatched Exception maps to
 * ERROR_EXCEPTION. SocketTimeoutException is not a SocketException, which is why the fourth branch
 * names both; both give ERROR_OTHER_NOT_SHOW_DIALOG.
 */
fun Exception.toStatusCode(): StatusCode {
    return when {
        this is JsonIOException -> StatusCode.ERROR_JSON_IOEXCEPTION
        this is JsonSyntaxException -> StatusCode.ERROR_JSON_PARSE_EXCEPTION
        this is IllegalStateException -> StatusCode.ERROR_ILLEGAL_STATE_EXCEPTION
        this is SocketTimeoutException || this is SocketException -> StatusCode.ERROR_OTHER_NOT_SHOW_DIALOG
        this is TimeoutException -> StatusCode.ERROR_TIMEOUT_EXCEPTION
        else -> StatusCode.ERROR_EXCEPTION
    }
}
