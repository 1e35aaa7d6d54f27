/*
 * Serves two roles keyed by variant. As a dialog control factory, it builds a white, start-aligned
 * label for the scene dialog. onActionCompleted ends an action by either showing a toast or
 * leaving the screen.
 */
package app.landevel

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import navigation.navigateBack
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

class LabelViewLambda(fragment0: LandeVelFragment, variant: Int) :
    (TextInputDialogFragment) -> View {

    private val variant: Int = variant
    private val fragment0: LandeVelFragment = fragment0

    override operator fun invoke(dialog: TextInputDialogFragment): View {
        // 0 and 1 pick the scene and start-time labels; every other value, including the 2 used
        // for the end-time row, gives the end-time label.
        val labelRes = when (variant) {
            0 -> R.string.edit_ai_health_scene
            1 -> R.string.edit_ai_health_start_time
            else -> R.string.edit_ai_health_end_time
        }
        return AppCompatTextView(fragment0.requireContext(), null).apply {
            setText(labelRes)
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.START or Gravity.BOTTOM
        }
    }

    fun onActionCompleted() {
        // Only 3, as passed by EditContentLambda, shows a toast; any other variant pops the
        // screen.
        when (variant) {
            3 -> {
                val msg = fragment0.getString(R.string.edit_ai_health_sync_complete)
                fragment0.showToast(msg)
            }
            else -> {
                navigateBack(fragment0.parentFragmentManager)
            }
        }
    }
}
