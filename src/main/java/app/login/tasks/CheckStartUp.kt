package app.login.tasks

import com.wellano.welnomex.viewmodel.startup.StartUpViewModel

/**
 * The start check: posts whether a login token is stored, which decides between the home and the
 * login screen.
 */
suspend fun StartUpViewModel.checkStartUp() {
    navigationLiveData.postValue(authRepository.isUserLogin())
}
