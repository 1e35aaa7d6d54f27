package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

class DeleteRoomTask(
    private val viewModel: CommonlyViewModel,
    private val roomId: Int,
) {
    /**
     * Returns the repository's deleteRoom result unchanged for the given id.
     */
    suspend operator fun invoke() = viewModel.userRoomRepository.deleteRoom(
        roomId = roomId
    )
}
