package familygroup

import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText
import app.commonly.DismissFragmentLambda
import app.commonly.RequestFocusLambda
import app.familygroup.FamilyGroupFragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * The create-group dialog's two parts: kind 0 sets up the group name field, kind 1 creates the
 * group with the entered name. Each kind casts p1 and p2 to the types it expects.
 */
class FamilyGroupActionsLambda(
    private val fragment: FamilyGroupFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val editText = p1 as AppCompatEditText
                editText.setHint(R.string.family_group_input_group_name)
                editText.inputType = InputType.TYPE_CLASS_TEXT
            }
            else -> {
                val dialog = p1 as TextInputDialogFragment
                val groupName = p2 as String
                dialog.clearFocus()
                // On success the dialog closes; on failure focus returns to the name field.
                fragment.observeWithLoading(fragment.viewModel.createGroup(groupName),
                    onSuccess = DismissFragmentLambda(dialog, 0),
                    onFailure = RequestFocusLambda(dialog, 0))
            }
        }
    }
}
