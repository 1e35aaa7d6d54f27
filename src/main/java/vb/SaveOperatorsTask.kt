/*
 * Stores the operators from a response message, then reloads them through the view model, so the
 * reload comes after the save.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.user.GetOperatorResponseData

class SaveOperatorsTask(private val viewModel: CommonlyViewModel) : suspend (DataCommonMessage<List<GetOperatorResponseData>>?) -> Unit {
    override suspend fun invoke(dataMessage: DataCommonMessage<List<GetOperatorResponseData>>?) {
        // A null message or null data field becomes an empty list, so the save still runs.
        val data = dataMessage?.data ?: arrayListOf()
        viewModel.operatorRepository.saveOperators(data)
        viewModel.loadOperators()
    }
}
