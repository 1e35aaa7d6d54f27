/*
 * Sends the get-code, login and register requests through the shared base data source and turns
 * each reply into a typed result. Each method builds the body with getCall and runs it with
 * getResponse under a tag naming the endpoint. It then picks the encrypted message text from the
 * success data or from the error body. That text is decrypted, read as JSON into the method's
 * message type, and written onto whichever of data or error is present before
 * checkResponseSuccessful builds the returned result. The three methods differ only in tag,
 * endpoint and target type, so a change to the pipeline has to be made in all three.
 */
package com.wellano.model.network.datasource

import com.google.gson.reflect.TypeToken
import com.wellano.model.network.api.request.auth.GetCodeRequest
import com.wellano.model.network.api.request.auth.LoginRequest
import com.wellano.model.network.api.request.auth.RegisterRequest
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.NetworkResult.Status
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.StatusCode
import com.wellano.model.network.api.response.auth.LoginResponseData
import com.wellano.model.network.api.services.AuthService
import com.wellano.tools.cryption.EncryptionDecryption
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import retrofit2.Retrofit

/**
 * getApiService reaches retrofit through the base class, since the constructor parameter is not
 * declared as a property here.
 */
class AuthRemoteDataSource(retrofit: Retrofit) : BaseRemoteDataSource<AuthService>(retrofit) {
    /**
     * Retrofit.create builds a new service proxy on every call, and each method below calls it
     * once per request.
     */
    override fun getApiService() = retrofit.create(AuthService::class.java)

    suspend fun getCode(request: GetCodeRequest): NetworkResult<SimpleCommonMessage> {
        val requestData = getCall(request)
        val result = getResponse(
            "AuthService/getCode",
            requestData = requestData,
            apiAction = getApiService()::getCode
        )

        // Picks the text to decrypt: the data message on success, or the error body message on an
        // error. Any other status yields null and falls to the elvis return below, as does a null
        // message.
        val jsonMessage = when (result.status) {
            Status.SUCCESS -> result.data?.message
            Status.ERROR -> {
                // An error body whose status is "exception" is not decrypted. It is returned at
                // once with its plain message, keeping the result's status code or falling back to
                // the parse-failure code.
                if (result.error?.status == "exception") {
                    return NetworkResult.error(
                        tag = result.tag,
                        statusCode = result.statusCode
                            ?: StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
                        message = result.message ?: "BaseRemoteDataSource.decodeResult",
                        data = CommonResponse("error", result.error.message)
                    )
                } else {
                    result.error?.message
                }
            }

            else -> null
        } ?: return NetworkResult.error(
            tag = result.tag,
            statusCode = StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
            message = "BaseRemoteDataSource.decodeResult",
            data = CommonResponse("error", "Message in response data is null.")
        )

        // The response message is encrypted JSON; decrypt it and parse the typed message.
        val decodedMessage = EncryptionDecryption.decrypt(
            data = jsonMessage,
            key = "YOUR_AES_KEY",
            iv = "YOUR_AES_IV"
        )

        // Decryption yields bytes or null, and a null skips parsing. Malformed JSON is caught and
        // also becomes null, so decodedCommonMessage is null on either failure and the method
        // still goes on to checkResponseSuccessful.
        val decodedCommonMessage = decodedMessage?.let { String(it) }?.let { json ->
            try {
                GsonBuilder().apply {
                    // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted
                    // or single-quoted names.
                    setStrictness(Strictness.LENIENT)
                }.create().fromJson<SimpleCommonMessage>(
                    json,
                    object : TypeToken<SimpleCommonMessage>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // The safe calls assign the parsed message to whichever of data and error is present and
        // skip a null one.
        result.data?.decodedMessage = decodedCommonMessage
        result.error?.decodedMessage = decodedCommonMessage

        // The returned value is whatever checkResponseSuccessful makes of the result with its
        // decoded message attached.
        return checkResponseSuccessful(result)
    }

    /**
     * Same pipeline as getCode, but the decrypted JSON is parsed as a DataCommonMessage carrying
     * LoginResponseData.
     */
    suspend fun login(request: LoginRequest): NetworkResult<DataCommonMessage<LoginResponseData>> {
        val requestData = getCall(request)
        val result = getResponse(
            "AuthService/login",
            requestData = requestData,
            apiAction = getApiService()::login
        )

        // Identical selection to getCode: a missing message returns the parse-failure error with a
        // fixed explanatory text.
        val jsonMessage = when (result.status) {
            Status.SUCCESS -> result.data?.message
            Status.ERROR -> {
                if (result.error?.status == "exception") {
                    return NetworkResult.error(
                        tag = result.tag,
                        statusCode = result.statusCode
                            ?: StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
                        message = result.message ?: "BaseRemoteDataSource.decodeResult",
                        data = CommonResponse("error", result.error.message)
                    )
                } else {
                    result.error?.message
                }
            }

            else -> null
        } ?: return NetworkResult.error(
            tag = result.tag,
            statusCode = StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
            message = "BaseRemoteDataSource.decodeResult",
            data = CommonResponse("error", "Message in response data is null.")
        )

        // The response message is encrypted JSON; decrypt it and parse the typed message.
        val decodedMessage = EncryptionDecryption.decrypt(
            data = jsonMessage,
            key = "YOUR_AES_KEY",
            iv = "YOUR_AES_IV"
        )

        val decodedCommonMessage = decodedMessage?.let { String(it) }?.let { json ->
            try {
                // The anonymous TypeToken subclass keeps the LoginResponseData type argument at
                // runtime. A plain class token would lose it to erasure, and Gson would then build
                // the inner data as generic maps.
                GsonBuilder().apply {
                    setStrictness(Strictness.LENIENT)
                }.create().fromJson<DataCommonMessage<LoginResponseData>>(
                    json,
                    object :
                        TypeToken<DataCommonMessage<LoginResponseData>>() {}.type
                )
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
     * Same pipeline as getCode with the register endpoint, parsing into SimpleCommonMessage.
     */
    suspend fun register(request: RegisterRequest): NetworkResult<SimpleCommonMessage> {
        val requestData = getCall(request)
        val result = getResponse(
            "AuthService/register",
            requestData = requestData,
            apiAction = getApiService()::register
        )

        val jsonMessage = when (result.status) {
            Status.SUCCESS -> result.data?.message
            Status.ERROR -> {
                if (result.error?.status == "exception") {
                    return NetworkResult.error(
                        tag = result.tag,
                        statusCode = result.statusCode
                            ?: StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
                        message = result.message ?: "BaseRemoteDataSource.decodeResult",
                        data = CommonResponse("error", result.error.message)
                    )
                } else {
                    result.error?.message
                }
            }

            else -> null
        } ?: return NetworkResult.error(
            tag = result.tag,
            statusCode = StatusCode.ERROR_RESPONSE_PARSE_FAILED_EXCEPTION.code,
            message = "BaseRemoteDataSource.decodeResult",
            data = CommonResponse("error", "Message in response data is null.")
        )

        // The response message is encrypted JSON; decrypt it and parse the typed message.
        val decodedMessage = EncryptionDecryption.decrypt(
            data = jsonMessage,
            key = "YOUR_AES_KEY",
            iv = "YOUR_AES_IV"
        )

        val decodedCommonMessage = decodedMessage?.let { String(it) }?.let { json ->
            try {
                GsonBuilder().apply {
                    setStrictness(Strictness.LENIENT)
                }.create().fromJson<SimpleCommonMessage>(
                    json,
                    object : TypeToken<SimpleCommonMessage>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // A null decodedCommonMessage is still assigned here, clearing any earlier value, and does
        // not by itself turn the result into an error.
        result.data?.decodedMessage = decodedCommonMessage
        result.error?.decodedMessage = decodedCommonMessage

        return checkResponseSuccessful(result)
    }
}
