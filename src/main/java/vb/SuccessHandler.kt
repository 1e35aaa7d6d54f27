/*
 * Generic over the result type, it passes any network result to onSuccess with a ModeTag callback.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult

class SuccessHandler(private val viewModel: CommonlyViewModel) {
    suspend operator fun <T> invoke(result: NetworkResult<T>) =
        result.onSuccess(ModeTag(viewModel))
}
