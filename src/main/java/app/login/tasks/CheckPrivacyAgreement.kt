/*
 * Reads the stored privacy-agreement flag once and posts it to the given LiveData, posting false
 * when the store yields nothing.
 */
package app.login.tasks

import androidx.lifecycle.MutableLiveData
import com.wellano.welnomex.viewmodel.login.LoginViewModel
import kotlinx.coroutines.flow.firstOrNull

suspend fun LoginViewModel.checkPrivacyAgreement(liveData: MutableLiveData<Boolean>) {
    val state = systemDataStore.getBoolean("didAgreePrivacy", false).firstOrNull()
    state?.let {
        liveData.postValue(it)
    } ?: liveData.postValue(false)
}
