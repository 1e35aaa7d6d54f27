package app.ralvotec

import android.util.Log
import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.model.local.database.entity.Operator
import com.wellano.model.network.api.response.DataCommonMessage

class SaveOperatorsLambda(
    private val viewModel: RalvoTecViewModel
) : SuspendLambda1<DataCommonMessage?, Unit>() {
    override suspend fun invoke(it: DataCommonMessage?) {
        // A null message or null data saves an empty list; data must hold Operator items.
        val operators = ((it?.data) as List<Operator>?) ?: arrayListOf()
        Log.d("RalvoTecViewModel", "saveOperators: ${operators}")
        viewModel.operatorRepository.saveOperators(operators)
    }
}
