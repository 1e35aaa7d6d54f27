/*
 * Dispatches a NetworkResult<GetUserMessage>: success hands the payload to saveUserInfo, while any
 * error calls reloadProfile and ignores the code, error body and exception.
 */
package app.welnomex.profile

import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel
import com.wellano.extension.onError
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.user.GetUserMessage

suspend fun MyProfileViewModel.handleResult(result: NetworkResult<GetUserMessage>) =
        result.onSuccess {
            saveUserInfo(it)
        }.onError { code, errorBody, error ->
            reloadProfile()
        }
