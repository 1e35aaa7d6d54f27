/*
 * Private suspending extension that delegates entirely to loadLocalUserInfo.
 */
package app.welnomex.profile

import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel

private suspend fun MyProfileViewModel.refreshProfile() {
        loadLocalUserInfo()
    }
