/*
 * Returns the rooms that the user room repository reads from local storage.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

class LoadRoomsTask(private val viewModel: CommonlyViewModel) {
    suspend operator fun invoke() =
        viewModel.userRoomRepository.getRoomsFromLocal()
}
