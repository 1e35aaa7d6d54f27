/*
 * Builds a registration request from the form values, with the country code fixed at "86", and
 * hands it to the auth repository.
 */
package app.login.tasks

import com.wellano.welnomex.viewmodel.login.LoginViewModel
import com.wellano.model.network.api.request.auth.RegisterRequest

suspend fun LoginViewModel.registerAccount(
    phone: String,
    password: String,
    verificationCode: String,
    nickname: String
) = authRepository.register(
    RegisterRequest(
        countryCode = "86",
        checkCode = verificationCode,
        cellphone = phone,
        password = password,
        username = nickname
    )
)
