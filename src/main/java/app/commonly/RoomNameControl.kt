package app.commonly

import android.view.View
import app.roomname.RoomNameRow
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import vb.CommonlyRoomDto

/**
 * Builds the control of the room edit dialog: the room's name, to rename it, and the button that
 * deletes the room after a confirmation.
 */
class RoomNameControl(
    private val owner: CommonlyFragment,
    private val payload: CommonlyRoomDto
) : (TextInputDialogFragment) -> View {
    override fun invoke(fragment: TextInputDialogFragment): View {
        val itemView = RoomNameRow(owner.requireContext())
        // 44 dp minimum height, the same as the spinners and day rows.
        itemView.setMinimumHeight(owner.requireContext().dpToPx(44.0f))
        itemView.editText.setText(payload.roomName)
        // The quick-click guard keeps a double tap from starting two deletes for the same
        // row.
        itemView.deleteButton.setOnClickListenerAvoidQuickCLick {
            DeleteRoomAction(owner, fragment, payload).invoke()
        }
        return itemView
    }
}
