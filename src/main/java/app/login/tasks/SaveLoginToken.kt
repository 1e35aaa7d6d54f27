/*
 * Post-processes a login result: a successful result carrying a token has the token saved, and a
 * successful result without one becomes an error.
 */
package app.login.tasks

import com.wellano.extension.isSuccessful
import com.wellano.welnomex.viewmodel.login.LoginViewModel
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.auth.LoginResponseData

suspend fun LoginViewModel.saveLoginToken(
    result: NetworkResult<DataCommonMessage<LoginResponseData>>
): NetworkResult<DataCommonMessage<LoginResponseData>>? = let {
    if (result.isSuccessful) {
        val token = result.data?.data?.token
        // The error keeps the original tag and uses status 200 with the message "Token is null.";
        // if that builder yields null, the original result is returned instead.
        if (token == null) return NetworkResult.error(
            tag = result.tag,
            statusCode = 200,
            message = "Token is null.",
            data = CommonResponse(
                status = "error",
                message = "Token is null."
            )
        ) ?: result else authRepository.saveToken(token)
        return result
    }
    result
}
