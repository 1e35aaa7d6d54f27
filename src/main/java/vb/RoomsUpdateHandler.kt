package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

/**
 * Once a room change has succeeded on the server, reloads the rooms, lamps and operators.
 */
class RoomsUpdateHandler(private val viewModel: CommonlyViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {
        viewModel.refreshData()
    }
}
