/*
 * Wraps an update-operator call as a suspendable no-argument function that sends the request fixed
 * at construction for the view model's currently selected operator.
 */
package app.ralvotec

import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage

class UpdateOperatorLambda(
    private val viewModel: RalvoTecViewModel,
    private val request: CreateUpdateOperatorRequest
) : suspend () -> NetworkResult<SimpleCommonMessage> {
    override suspend fun invoke(): NetworkResult<SimpleCommonMessage> {
        // Throws NullPointerException if selectedOperatorId is null when this runs.
        return viewModel.operatorRepository.updateOperator(
            viewModel.selectedOperatorId!!, request
        )
    }
}
