/*
 * Passes a room result to onSuccess with a RoomsUpdateHandler callback; its input type matches
 * what DeleteRoomTask and UpdateRoomTask return.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult

class RoomsSuccessHandler(private val viewModel: CommonlyViewModel) : suspend (NetworkResult<Any>) -> NetworkResult<Any> {
    override suspend fun invoke(result: NetworkResult<Any>) =
        result.onSuccess(RoomsUpdateHandler(viewModel))
}
