package handlers

import android.app.AlertDialog
import app.commonly.CommonlyFragment
import com.wellano.baselibrary.view.dialogfragment.DialogClickListener
import pro.wellano.welnomex.R
import ui.DialogButtonClickListener

/**
 * A title-bar button's click. Kind 20 is the Commonly "+" button: it offers a lamp, a room or an
 * operator to add, and DialogClickListener kind 4 acts on the choice.
 */
class FragmentClickHandler(val caseId: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            20 -> {
                val fragment = payload as CommonlyFragment
                AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.dialog_title_add_type)
                        .setItems(R.array.commonly_add_items, DialogClickListener(4, fragment))
                        .setNegativeButton(R.string.cancel, DialogButtonClickListener(2))
                        .create()
                        .show()
            }
        }
    }
}
