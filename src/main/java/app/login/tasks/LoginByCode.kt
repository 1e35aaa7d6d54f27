package app.login.tasks

import com.wellano.welnomex.viewmodel.login.LoginViewModel
import com.wellano.model.network.api.request.auth.LoginRequest

/**
 * Country code is fixed to 86, as in the other auth requests; the code is sent as the password.
 */
suspend fun LoginViewModel.loginByCode(phone: String, code: String) = authRepository.login(
    LoginRequest(
        password = code,
        cellphone = phone,
        countryCode = "86"
    )
)
