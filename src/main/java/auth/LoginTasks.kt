package auth

import app.login.tasks.loginByCode
import app.login.tasks.registerAccount
import app.login.tasks.saveLoginToken
import app.login.tasks.savePrivacyAgreement
import app.login.tasks.sendVerificationCode
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.auth.LoginResponseData
import com.wellano.welnomex.viewmodel.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine tasks that the login screen's callbacks start on the login view model. They keep
 * the names of the compiled lambdas, which share their simple names with the request DTOs; the
 * last constructor argument is the compiled form's continuation, always null.
 */

/** Asks the server to send a verification code to [phone]. */
class GetCodeRequest(val viewModel: LoginViewModel, val phone: String, val continuation: Continuation<*>?) :
    suspend () -> NetworkResult<SimpleCommonMessage> {
    override suspend fun invoke() = viewModel.sendVerificationCode(phone)
}

/** Logs in with [phone] and the verification [code]. */
class LoginRequest(val viewModel: LoginViewModel, val phone: String, val code: String, val continuation: Continuation<*>?) :
    suspend () -> NetworkResult<DataCommonMessage<LoginResponseData>> {
    override suspend fun invoke() = viewModel.loginByCode(phone, code)
}

/** Registers an account. */
class RegisterRequest(
    val viewModel: LoginViewModel,
    val phone: String,
    val password: String,
    val verificationCode: String,
    val nickname: String,
    val continuation: Continuation<*>?
) : suspend () -> NetworkResult<SimpleCommonMessage> {
    override suspend fun invoke() = viewModel.registerAccount(phone, password, verificationCode, nickname)
}

/** Saves the token of a successful login before the result is posted. */
class LoginSuccessTask(val viewModel: LoginViewModel, val continuation: Continuation<*>?) :
    suspend (NetworkResult<DataCommonMessage<LoginResponseData>>) -> NetworkResult<DataCommonMessage<LoginResponseData>> {
    override suspend fun invoke(result: NetworkResult<DataCommonMessage<LoginResponseData>>) =
        viewModel.saveLoginToken(result) ?: result
}

/** Stores whether the user agreed to the privacy policy. */
class PrivacyConsentTask(val viewModel: LoginViewModel, val didAgree: Boolean, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.savePrivacyAgreement(didAgree)
}
