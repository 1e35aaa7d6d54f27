package callbacks

import app.blescan.WebViewDialogFragment

/**
 * The result handlers of the login screen's read-only web pages (forgot password, privacy). Those
 * pages show no Agree button, so the handlers only close the dialog.
 */
object DialogCallbacks {
    val forgetPasswordClosed: (WebViewDialogFragment) -> Unit = { it.dismiss() }
    val privacyClosed: (WebViewDialogFragment) -> Unit = { it.dismiss() }
}
