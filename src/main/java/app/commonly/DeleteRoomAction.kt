/*
 * Deletes a room in two steps chosen by kind: the first asks the user to confirm, and the second
 * sends the delete request and closes the dialog on success. Which step an instance performs
 * depends only on the constructor argument order. Passing the fragment first gives the confirm
 * step, and passing the dialog first gives the delete step.
 */
package app.commonly

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.extension.executeNetworkRequest
import vb.CommonlyRoomDto
import vb.DeleteRoomTask
import vb.RoomsSuccessHandler
import pro.wellano.welnomex.R

class DeleteRoomAction private constructor(
    private val fragment: CommonlyFragment,
    private val dialog: TextInputDialogFragment,
    private val room: CommonlyRoomDto,
    private val kind: Int
) : () -> Unit {
    constructor(fragment: CommonlyFragment, dialog: TextInputDialogFragment, room: CommonlyRoomDto) : this(fragment, dialog, room, 1)
    constructor(dialog: TextInputDialogFragment, fragment: CommonlyFragment, room: CommonlyRoomDto) : this(fragment, dialog, room, 0)

    override fun invoke() = performAction()

    private fun performAction() {
        when (kind) {
            0 -> {
                dialog.clearFocus();
                val viewModel = fragment.viewModel
                // The !! throws if roomId is null; the confirm step builds this instance only
                // after checking that the id is non-null and non-zero.
                val roomId = room.roomId!!
                val liveData = viewModel.deleteRoomLiveData
                viewModel.executeNetworkRequest(
                    "RoomService/deleteRoom",
                    liveData,
                    request = DeleteRoomTask(viewModel, roomId),
                    onSuccess = RoomsSuccessHandler(viewModel)
                )
                // DismissFragmentLambda kind 1 casts the success value to SimpleCommonMessage
                // before it dismisses the dialog.
                fragment.observeWithLoading(liveData, onSuccess = DismissFragmentLambda(dialog, 1))
            }
            else -> {
                // Ask for confirmation before deleting; runs the kind-0 action on confirm
                room.roomId
                    ?.takeIf { it != 0 }
                    ?.let {
                        val title = fragment.getString(R.string.alert_room_remove)
                        val message = room.getDisplayName(fragment.requireContext())
                        fragment.messageAlert(
                            title,
                            message,
                            true,
                            DeleteRoomAction(dialog, fragment, room))
                    }
            }
        }
    }

}
