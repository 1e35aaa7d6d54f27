package callbacks

import app.session.SessionFragment
import com.wellano.extension.showErrorMessageAlert
import com.wellano.model.network.api.response.CommonResponse

/**
 * The error handler of SessionFragment.observeCommon: with [showAlert] it shows the error in an
 * alert (the decoded message when there is one), then it hands the error to [errorMethod].
 */
class ErrorCallback(
    private val showAlert: Boolean,
    private val fragment: SessionFragment,
    private val errorMethod: (String?, CommonResponse?, Int?) -> Unit
) : (String?, CommonResponse?, Int?) -> Unit {
    override fun invoke(message: String?, response: CommonResponse?, statusCode: Int?) {
        if (showAlert) {
            response?.decodedMessage?.let { fragment.showErrorMessageAlert(it) }
                ?: fragment.showErrorMessageAlert(response ?: CommonResponse(message = message))
        }
        errorMethod(message, response, statusCode)
    }

    /**
     * The error callbacks SessionFragment's observers use when the caller gives none; they ignore
     * the error (its alert is shown by the observer).
     */
    companion object {
        @JvmField
        val LOADING_ERROR: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> }

        @JvmField
        val COMMON_ERROR: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> }
    }
}
