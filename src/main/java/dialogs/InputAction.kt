/*
 * Acts on an input dialog's accepted text for the Commonly screen. For kind 13 it clears the
 * dialog's focus, sends the room rename through the view model's save LiveData, and observes that
 * LiveData through observeWithLoading.
 */
package dialogs

import app.commonly.CommonlyFragment
import app.commonly.DismissFragmentLambda
import app.commonly.RequestFocusLambda
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.extension.executeNetworkRequest
import vb.CommonlyRoomDto
import vb.RoomsSuccessHandler
import vb.UpdateRoomTask

/**
 * What an input dialog does with the accepted text. Kind 13 renames the room (PUT
 * user/rooms/{id}); the dialog closes on success and gets its focus back on failure.
 */
class InputAction(
    private val fragment: CommonlyFragment,
    private val kind: Int,
    private val payload: Any?
) : (TextInputDialogFragment, String?) -> Any? {
    override fun invoke(dialog: TextInputDialogFragment, text: String?): Any? {
        // Only kind 13 does anything; any other kind returns Unit at once.
        when (kind) {
            13 -> {
                val room = payload as CommonlyRoomDto
                dialog.clearFocus()
                val viewModel = fragment.viewModel
                val liveData = viewModel.saveLiveData
                // Both roomId and text are forced non-null, so a room without an id or a null text
                // throws before any request is sent.
                viewModel.executeNetworkRequest(
                    "RoomService/updateRoom",
                    liveData,
                    request = UpdateRoomTask(viewModel, room.roomId!!, text!!),
                    onSuccess = RoomsSuccessHandler(viewModel)
                )
                fragment.observeWithLoading(liveData,
                    onSuccess = DismissFragmentLambda(dialog, 3),
                    onFailure = RequestFocusLambda(dialog, 2))
            }
        }
        return Unit
    }
}
