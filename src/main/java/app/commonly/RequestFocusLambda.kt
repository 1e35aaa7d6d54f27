/*
 * Returns focus to a text input dialog after a failed request. Every kind does the same thing, and
 * the message, response and status code arguments are all ignored, so the kind value has no effect
 * on behaviour.
 */
package app.commonly

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.response.CommonResponse

class RequestFocusLambda(
    private val fragment: TextInputDialogFragment,
    private val kind: Int
) : (String?, CommonResponse?, Int?) -> Unit {
    override fun invoke(message: String?, response: CommonResponse?, statusCode: Int?) {
        when (kind) {
            0 -> {
                fragment.requestDefaultFocus();
            }
            1 -> {
                fragment.requestDefaultFocus();
            }
            2 -> {
                fragment.requestDefaultFocus();
            }
            3 -> {
                fragment.requestDefaultFocus();
            }
            4 -> {
                fragment.requestDefaultFocus();
            }
            else -> {
                fragment.requestDefaultFocus();
            }
        }
    }

}
