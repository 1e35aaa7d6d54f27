/*
 * Saves the user inside a GetUserMessage to authRepository and publishes it as a profile.
 */
package app.welnomex.profile

import app.util.toUserProfile
import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel
import com.wellano.model.network.api.response.user.GetUserMessage

suspend fun MyProfileViewModel.saveUserInfo(user: GetUserMessage?) {
        // A null message or a null user skips both the save and the userInfo update.
        user?.user?.let {
            authRepository.saveUserInfo(it)
            userInfo.value = it.toUserProfile()
        }
    }
