/*
 * Stores the privacy-agreement flag under the key that checkPrivacyAgreement reads.
 */
package app.login.tasks

import com.wellano.welnomex.viewmodel.login.LoginViewModel

suspend fun LoginViewModel.savePrivacyAgreement(didAgree: Boolean) {
    systemDataStore.saveBoolean("didAgreePrivacy", didAgree)
}
