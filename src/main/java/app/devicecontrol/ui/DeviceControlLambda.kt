/*
 * Handles three callbacks for the device control screen, chosen by the id given at construction.
 * Id 0 sends two numeric levels to the view model's updateSettings. Id 1 styles a dialog text
 * field and fills it with the current custom scene's name. Any other id saves the entered name as
 * the custom scene and closes the dialog.
 */
package app.devicecontrol.ui

import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import kotlin.jvm.internal.Lambda
import pro.wellano.welnomex.R

class DeviceControlLambda(
    val fragment: DeviceControlFragment,
    val id: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (id) {
            0 -> {
                fragment.viewModel.updateSettings(
                    firstLevel = (first as Number).toInt(),
                    secondLevel = (second as Number).toInt(),
                )
            }

            1 -> {
                // Scene name input of the text input dialog
                val input = first as AppCompatEditText
                with(input) {
                    hint = fragment.getString(R.string.scene_name)
                    setBackgroundColor(Color.WHITE)
                    setTextColor(Color.BLACK)
                    setHintTextColor(Color.GRAY)
                    val padding = fragment.requireContext().dpToPx(5f)
                    setPadding(padding, padding, padding, padding)
                }
                val currentScene = fragment.viewModel.getCustomScene()
                // With no custom scene, setText(null) leaves the field empty and the hint shows.
                input.setText(currentScene?.name)
            }

            else -> {
                // Confirm button of the text input dialog
                val dialog = first as TextInputDialogFragment
                val sceneName = second as String
                dialog.clearFocus()
                fragment.viewModel.saveCustomScene(sceneName)
                dialog.dismiss()
            }
        }
    }
}
