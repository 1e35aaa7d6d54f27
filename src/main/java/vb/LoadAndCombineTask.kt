/*
 * Runs LoadRoomsTask and LoadEquipmentsTask in parallel and hands both results to the view model's
 * buildRoomGroups.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadAndCombineTask(private val viewModel: CommonlyViewModel) {
    suspend operator fun invoke() = coroutineScope {
        val roomsDeferred = async { LoadRoomsTask(viewModel).invoke() }
        val equipmentsDeferred = async { LoadEquipmentsTask(viewModel).invoke() }
        // Both async blocks start before the first await, and coroutineScope cancels the other
        // load if either one throws.
        val rooms = roomsDeferred.await()
        val equipments = equipmentsDeferred.await()
        viewModel.buildRoomGroups(rooms, equipments)
    }
}
