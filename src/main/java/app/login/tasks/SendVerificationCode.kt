/*
 * Asks the auth repository to send a code to the phone, with country code "86".
 */
package app.login.tasks

import com.wellano.welnomex.viewmodel.login.LoginViewModel
import com.wellano.model.network.api.request.auth.GetCodeRequest

suspend fun LoginViewModel.sendVerificationCode(phone: String) =
    authRepository.getCode(GetCodeRequest(phone, "86", "cellphone"))
