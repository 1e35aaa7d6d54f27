/*
 * Starts a RefreshCommand in a new coroutine on the given scope, then loads rooms and equipments
 * right away without waiting for that refresh to finish.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchRefreshTask(
    private val viewModel: CommonlyViewModel,
) {
    suspend operator fun invoke(lifecycle: CoroutineScope) {
        lifecycle.launch {
            RefreshCommand(
                viewModel = viewModel,
            ).invoke()
        }
        viewModel.loadRoomsAndEquipments(lifecycle)
    }
}
