/*
 * Suspending extension returning whatever authRepository.getRemoteUserInfo yields, unchanged.
 */
package app.welnomex.profile

import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel

suspend fun MyProfileViewModel.fetchUserInfo() =
        authRepository.getRemoteUserInfo()
