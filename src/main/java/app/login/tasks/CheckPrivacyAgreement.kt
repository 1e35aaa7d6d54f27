package app.login.tasks

import androidx.lifecycle.w0_2
import com.wellano.welnomex.viewmodel.login.LoginViewModel
import od.y_2

suspend fun LoginViewModel.checkPrivacyAgreement(liveData: w0_2<Boolean>) {
    val state = y_2.D(systemDataStore.getBoolean("didAgreePrivacy", false))
    // When state is null, false is posted so observers still get a value.
    state?.let {
        liveData.k(it)
    } ?: liveData.k(false)
}
