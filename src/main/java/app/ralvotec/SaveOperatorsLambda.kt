/*
 * Stores the operator list from a fetched response in the repository through the view model,
 * logging it first under the view model's tag. The parameter is nullable so a missing response can
 * be passed straight in.
 */
package app.ralvotec

import android.util.Log
import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.model.network.api.response.user.GetOperatorResponseData
import com.wellano.model.network.api.response.DataCommonMessage

class SaveOperatorsLambda(
    private val viewModel: RalvoTecViewModel
) : suspend (DataCommonMessage<List<GetOperatorResponseData>>?) -> Unit {
    override suspend fun invoke(it: DataCommonMessage<List<GetOperatorResponseData>>?) {
        // A null message or null data saves an empty list.
        val operators = it?.data ?: arrayListOf()
        Log.d("RalvoTecViewModel", "saveOperators: ${operators}")
        viewModel.operatorRepository.saveOperators(operators)
    }
}
