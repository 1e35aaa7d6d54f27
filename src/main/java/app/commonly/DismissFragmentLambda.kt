/*
 * Dismisses the given text input dialog for every kind. Kinds 1 to 3 first cast the argument to
 * SimpleCommonMessage, so they throw on null or on any other type. Kind 0 and all other kinds
 * ignore the argument.
 */
package app.commonly

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.response.SimpleCommonMessage

class DismissFragmentLambda(
    private val fragment: TextInputDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.dismiss();
            }
            1 -> {
                onMessageReceived(p1 as SimpleCommonMessage);
            }
            2 -> {
                onMessageReceived(p1 as SimpleCommonMessage);
            }
            3 -> {
                onMessageReceived(p1 as SimpleCommonMessage);
            }
            else -> {
                fragment.dismiss();
            }
        }
    }

    private fun onMessageReceived(message: SimpleCommonMessage) {
        fragment.dismiss()
    }

}
