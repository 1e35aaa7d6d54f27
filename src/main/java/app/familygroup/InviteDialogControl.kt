package app.familygroup

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * A label of the invite dialog: kind 2 stands above the group chooser, kind 3 above the account
 * field.
 */
class InviteDialogControl(private val fragment: FamilyGroupFragment, private val kind: Int) :
    (TextInputDialogFragment) -> View {
    override fun invoke(dialog: TextInputDialogFragment): View {
        val label = AppCompatTextView(fragment.requireContext())
        label.setTextColor(Color.WHITE)
        label.setText(if (kind == 2) R.string.family_group_group else R.string.family_group_account)
        return label
    }
}
