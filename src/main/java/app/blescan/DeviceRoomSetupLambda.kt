/*
 * Styles a room-name edit text for a text input dialog with a hint, white background, black text,
 * gray hint and equal padding of dpToPx(5f) on every side; unlike DeviceNameDialogLambda, it
 * pre-fills no text.
 */
package app.blescan

import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment

internal class DeviceRoomSetupLambda(
    private val dialog: GarnoNoDialog,
) : (AppCompatEditText, TextInputDialogFragment) -> Unit {
    override fun invoke(editText: AppCompatEditText, textInputDialogFragment: TextInputDialogFragment) {
        editText.hint = "Enter room name"
        editText.setBackgroundColor(Color.WHITE)
        editText.setTextColor(Color.BLACK)
        editText.setHintTextColor(Color.GRAY)

        // Add padding
        val padding = dialog.requireContext().dpToPx(5f)
        editText.setPadding(padding, padding, padding, padding)
    }
}
