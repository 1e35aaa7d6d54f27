/*
 * Wraps renaming a room as a no-argument suspend function: the new name goes into a
 * CreateUpdateRoomRequest, which is sent with the room id to the repository's updateRoom.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest
import com.wellano.model.network.api.response.NetworkResult

class UpdateRoomTask(
    private val viewModel: CommonlyViewModel,
    private val roomId: Int,
    private val roomName: String,
) : suspend () -> NetworkResult<Any> {
    override suspend fun invoke() = viewModel.userRoomRepository.updateRoom(
        roomId = roomId,
        params = CreateUpdateRoomRequest(
            name = roomName
        )
    )
}
