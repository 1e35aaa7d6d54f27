/*
 * Wraps deleting one room by id as a no-argument suspend function that returns the repository's
 * network result.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.response.NetworkResult

class DeleteRoomTask(
    private val viewModel: CommonlyViewModel,
    private val roomId: Int,
): suspend () -> NetworkResult<Any> {
    override suspend fun invoke() = viewModel.userRoomRepository.deleteRoom(
        roomId = roomId
    )
}
