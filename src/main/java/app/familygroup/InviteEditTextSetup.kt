package app.familygroup

import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * Sets up the invite dialog's account field (control [index]): the friend's phone number.
 */
class InviteEditTextSetup(private val fragment: FamilyGroupFragment, private val index: Int) :
    (AppCompatEditText, TextInputDialogFragment) -> Unit {
    override fun invoke(editText: AppCompatEditText, dialog: TextInputDialogFragment) {
        editText.setHint(R.string.family_group_input_account)
        editText.inputType = InputType.TYPE_CLASS_PHONE
    }
}
