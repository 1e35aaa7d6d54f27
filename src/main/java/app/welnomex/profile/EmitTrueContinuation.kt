/*
 * Suspending extension that emits true into the view model's _loading flow.
 */
package app.welnomex.profile

import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel

suspend fun MyProfileViewModel.emitTrue() {
        _loading.emit(true)
    }
