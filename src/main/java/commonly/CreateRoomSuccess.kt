package commonly

import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

/**
 * After a room is created: when the server took it, the list is reloaded; the result is passed on
 * unchanged.
 */
class CreateRoomSuccess(private val viewModel: CommonlyViewModel) : suspend (NetworkResult<Any>) -> NetworkResult<Any> {
    override suspend fun invoke(result: NetworkResult<Any>): NetworkResult<Any> =
        result.onSuccess { viewModel.refreshData() }
}
