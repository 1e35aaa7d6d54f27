package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.response.DataCommonMessage

class SaveOperatorsTask(private val viewModel: CommonlyViewModel) {
    suspend operator fun invoke(dataMessage: DataCommonMessage<List<CommonlyOperatorDto>>?) {
        // A null message or null data saves an empty list before reloading operators.
        val data = dataMessage?.data ?: arrayListOf()
        viewModel.operatorRepository.saveOperators(data)
        viewModel.loadOperators()
    }
}
