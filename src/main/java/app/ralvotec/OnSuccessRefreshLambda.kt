package app.ralvotec

import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult

class OnSuccessRefreshLambda(
    private val viewModel: RalvoTecViewModel
) : SuspendLambda1<NetworkResult, NetworkResult>() {
    override suspend fun invoke(result: NetworkResult): NetworkResult {
        // Only a successful result reloads the operator list; nothing is posted here.
        return result.onSuccess {
            viewModel.loadOperators()
        }
    }
}
