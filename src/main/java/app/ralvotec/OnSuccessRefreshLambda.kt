/*
 * Reloads the operator list after a successful request that returns a simple message, by calling
 * loadOperators inside onSuccess, and returns what onSuccess returns so callers can keep chaining.
 */
package app.ralvotec

import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage

class OnSuccessRefreshLambda(
    private val viewModel: RalvoTecViewModel
) : suspend (NetworkResult<SimpleCommonMessage>) -> NetworkResult<SimpleCommonMessage> {
    override suspend fun invoke(result: NetworkResult<SimpleCommonMessage>): NetworkResult<SimpleCommonMessage> {
        return result.onSuccess {
            viewModel.loadOperators()
        }
    }
}
