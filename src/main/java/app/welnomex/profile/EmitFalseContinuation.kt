/*
 * Suspending extension that emits false into the view model's _loading flow.
 */
package app.welnomex.profile

import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel

suspend fun MyProfileViewModel.emitFalse() {
            _loading.emit(false)
        }
