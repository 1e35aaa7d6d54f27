package com.wellano.model.network.datasource

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.google.gson.reflect.TypeToken
import com.wellano.model.network.api.response.BaseCommonMessage
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.NetworkResult.Status
import com.wellano.model.network.api.response.StatusCode
import com.wellano.model.network.api.response.getResponse
import com.wellano.tools.cryption.EncryptionDecryption
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Base of the remote data sources. A request goes out as JSON (the multipart part or form field
 * `call`); a reply is `{status, message}` whose message is the AES-encrypted JSON of the typed
 * message, decrypted and parsed by [decodeResult], then checked by [checkResponseSuccessful].
 */
abstract class BaseRemoteDataSource<S>(val retrofit: Retrofit) {

    abstract fun getApiService(): S

    /** The request's JSON as the body of the multipart part `call`. */
    fun getCall(request: Any): RequestBody = getJson(request).toRequestBody("application/json".toMediaType())

    /** The request's JSON, the value of the form field `call` that the PUT calls send. */
    fun getJson(request: Any): String = gson.toJson(request)

    /** Sends [requestData] through [apiAction]; a failed call becomes an error result. */
    suspend fun getResponse(
        tag: String,
        requestData: RequestBody,
        apiAction: suspend (RequestBody) -> Response<CommonResponse>,
    ): NetworkResult<CommonResponse> = getResponse(retrofit, tag) { apiAction(requestData) }

    /** Sends one call and returns its reply as the typed message [M]. */
    suspend inline fun <reified M : BaseCommonMessage> send(
        tag: String,
        noinline apiAction: suspend () -> Response<CommonResponse>,
    ): NetworkResult<M> = decodeResult(getResponse(retrofit, tag, apiAction), object : TypeToken<M>() {})

    /**
     * Decrypts the message of the reply (or of its error body) and parses it as [type]. A reply
     * with no message, or an exception, becomes an error result at once.
     */
    fun <M : BaseCommonMessage> decodeResult(result: NetworkResult<CommonResponse>, type: TypeToken<M>): NetworkResult<M> {
        val jsonMessage = when (result.status) {
            Status.SUCCESS -> result.data?.message
            Status.ERROR -> {
                if (result.error?.status == "exception") {
                    return NetworkResult.error(
                        tag = result.tag,
                        statusCode = result.statusCode ?: StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
                        message = result.message ?: "BaseRemoteDataSource.decodeResult",
                        data = CommonResponse("error", result.error.message)
                    )
                }
                result.error?.message
            }

            else -> null
        } ?: return NetworkResult.error(
            tag = result.tag,
            statusCode = StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
            message = "BaseRemoteDataSource.decodeResult",
            data = CommonResponse("error", "Message in response data is null.")
        )

        val decodedMessage = EncryptionDecryption.decrypt(data = jsonMessage, key = "YOUR_AES_KEY", iv = "YOUR_AES_IV")
        val decodedCommonMessage = decodedMessage?.let { String(it) }?.let { json ->
            try {
                gson.fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        result.data?.decodedMessage = decodedCommonMessage
        result.error?.decodedMessage = decodedCommonMessage
        return checkResponseSuccessful(result)
    }

    /**
     * Success only for a 2xx reply whose decoded message says success (1); an error keeps its HTTP
     * code (409: the login token has expired) and the reply, whose decoded message tells why.
     */
    fun <M> checkResponseSuccessful(result: NetworkResult<CommonResponse>): NetworkResult<M> {
        val response = result.data ?: result.error
        val message = response?.decodedMessage
        return when {
            message == null -> NetworkResult.error(
                tag = result.tag,
                statusCode = if (result.status == Status.ERROR) result.statusCode ?: StatusCode.ERROR_EXCEPTION.code
                else StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
                message = result.message ?: "BaseRemoteDataSource.checkResponseSuccessful",
                data = CommonResponse("error", "Message in response data can't be decoded.")
            )

            result.status != Status.SUCCESS || response?.status != "success" || message.success != 1 ->
                NetworkResult.error(
                    tag = result.tag,
                    statusCode = result.statusCode ?: StatusCode.ERROR_EXCEPTION.code,
                    message = message.msgDesc ?: result.message ?: "error",
                    data = response
                )

            else -> {
                @Suppress("UNCHECKED_CAST")
                NetworkResult.success(result.tag, result.statusCode ?: StatusCode.SUCCESS.code, message as M)
            }
        }
    }

    companion object {
        private val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
    }
}
