package app.ralvotec

import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.response.NetworkResult

class CreateOperatorLambda(
    private val viewModel: RalvoTecViewModel,
    private val request: CreateUpdateOperatorRequest
) : SuspendLambda() {
    /**
     * Returns the repository result as it is; success and error handling is done by the steps that
     * follow.
     */
    override suspend fun invoke(): NetworkResult {
        return viewModel.operatorRepository.createOperator(request)
    }
}
