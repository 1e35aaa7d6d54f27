/*
 * Handles the two-argument callbacks of the commonly screen: fragment results, styling of the
 * create-room text field, and the create-room request. The create path passes the typed name to
 * the view model's network helper, which writes its outcome into resultLiveData. The fragment then
 * observes that same LiveData with a loading indicator, dismissing the dialog on success or
 * returning focus to it on failure.
 */
package app.commonly

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.extension.executeNetworkRequest
import vb.CreateRoom
import commonly.CreateRoomSuccess

/**
 * Dispatches on kind. Kinds 0, 4 and any other unlisted kind reload data on a fragment result, 1
 * styles the room-name field and 2 creates a room. Each branch casts p1 and
 * p2 and throws ClassCastException if they have another type.
 */
class CommonlyActionsLambda(
    private val fragment: CommonlyFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                onResult(p1 as String, p2 as Bundle)
            }
            1 -> {
                val editText = p1 as AppCompatEditText
                editText.hint = "Enter room name"
                editText.setBackgroundColor(Color.WHITE)
                editText.setTextColor(Color.BLACK)
                editText.setHintTextColor(Color.GRAY)
                // Padding is 5dp converted to pixels for the current screen density, applied
                // equally on all four sides.
                val padding = fragment.requireContext().dpToPx(5f)
                editText.setPadding(padding, padding, padding, padding)
            }
            2 -> {
                val dialog = p1 as TextInputDialogFragment
                val roomName = p2 as String
                // Focus is dropped before the request starts, and RequestFocusLambda kind 0
                // restores it if the request fails, so the user can correct the name.
                dialog.clearFocus()
                val viewModel = fragment.viewModel
                val liveData = viewModel.resultLiveData
                viewModel.executeNetworkRequest(
                    "RoomService/createRoom",
                    liveData,
                    request = { viewModel.CreateRoom(roomName) },
                    onSuccess = CreateRoomSuccess(viewModel)
                )
                // The LiveData observed here must be the same instance passed to
                // executeNetworkRequest above, or neither the dismiss nor the refocus would fire.
                fragment.observeWithLoading(liveData,
                    onSuccess = DismissFragmentLambda(dialog, 0),
                    onFailure = RequestFocusLambda(dialog, 0))
            }
            else -> {
                onResult(p1 as String, p2 as Bundle)
            }
        }
    }

    /**
     * Both arguments are ignored, so any request key and bundle lead to the same data reload.
     */
    private fun onResult(requestKey: String, result: Bundle) {
        fragment.viewModel.refreshData()
    }

}
