/*
 * Public suspending extension that delegates entirely to loadLocalUserInfo; handleResult calls it
 * on error.
 */
package app.welnomex.profile

import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel

suspend fun MyProfileViewModel.reloadProfile() {
        loadLocalUserInfo()
    }
