/*
 * Reports the outcome of a create-operator request through the view model's operatorLiveData,
 * tagged with the same service path in both branches. On success it reloads operators first and
 * then posts a new success result with null data, so the response body itself is never forwarded.
 */
package app.ralvotec

import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.extension.onError
import com.wellano.extension.onSuccess
import com.wellano.extension.postResultThenFinish
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.user.CreateOperatorResponseMessage
import com.wellano.model.network.api.response.StatusCode

class ResultHandlerLambda(
    private val viewModel: RalvoTecViewModel
) : suspend (NetworkResult<CreateOperatorResponseMessage>) -> NetworkResult<CreateOperatorResponseMessage> {
    override suspend fun invoke(result: NetworkResult<CreateOperatorResponseMessage>): NetworkResult<CreateOperatorResponseMessage> {
        return result
            .onSuccess {
                viewModel.loadOperators()
                viewModel.operatorLiveData.postResultThenFinish(
                    NetworkResult.success("OperatorService/createOperator", StatusCode.SUCCESS.code, null)
                )
            }
            .onError { error, responseCode, code ->
                viewModel.operatorLiveData.postResultThenFinish(
                    NetworkResult.error(
                        "OperatorService/createOperator",
                        code ?: 0,
                        error ?: "",
                        responseCode
                    )
                )
            }
    }
}
