/*
 * Wraps one create-operator call as a suspendable no-argument function, so a caller can run it
 * later and get back the repository's NetworkResult for the request fixed at construction.
 */
package app.ralvotec

import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.user.CreateOperatorResponseMessage

class CreateOperatorLambda(
    private val viewModel: RalvoTecViewModel,
    private val request: CreateUpdateOperatorRequest
) : suspend () -> NetworkResult<CreateOperatorResponseMessage> {
    override suspend fun invoke(): NetworkResult<CreateOperatorResponseMessage> {
        return viewModel.operatorRepository.createOperator(request)
    }
}
