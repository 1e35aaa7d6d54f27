package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

/**
 * Once a lamp has been renamed on the server, reloads the list: the server's lamps replace the
 * stored ones, so the new name reaches Room too. [continuation] is unused.
 */
class NetworkSuccessCallback(
    private val viewModel: CommonlyViewModel,
    private val continuation: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {
        viewModel.refreshData()
    }
}
