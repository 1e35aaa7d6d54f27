package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult

class RoomsSuccessHandler(private val viewModel: CommonlyViewModel) {
    /**
     * Wraps RoomsUpdateHandler, built for this view model, as the onSuccess callback.
     */
    suspend operator fun invoke(result: NetworkResult) =
        result.onSuccess(RoomsUpdateHandler(viewModel))
}
