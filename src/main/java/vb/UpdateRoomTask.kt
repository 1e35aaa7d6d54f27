package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest

class UpdateRoomTask(
    private val viewModel: CommonlyViewModel,
    private val roomId: Int,
    private val roomName: String,
) {
    /**
     * The request carries only the new name; roomId selects which room changes.
     */
    suspend operator fun invoke() = viewModel.userRoomRepository.updateRoom(
        roomId = roomId,
        params = CreateUpdateRoomRequest(
            name = roomName
        )
    )
}
