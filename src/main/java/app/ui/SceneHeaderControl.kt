package app.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * The header of the day editor's scene dialog: a RelativeLayout whose first child is the delete
 * button, shown only when an existing scene is edited ([isNew] false).
 */
class SceneHeaderControl(private val fragment: Fragment, private val isNew: Boolean) :
    (TextInputDialogFragment) -> View {

    override fun invoke(dialog: TextInputDialogFragment): View {
        val context = fragment.requireContext()
        val header = RelativeLayout(context)
        val deleteButton = AppCompatButton(context)
        deleteButton.setText(R.string.edit_ai_health_delete_scene)
        deleteButton.setTextColor(context.getColor(R.color.bg_red))
        deleteButton.visibility = if (isNew) View.GONE else View.VISIBLE
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        header.addView(deleteButton, params)
        return header
    }
}
