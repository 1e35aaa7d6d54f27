/*
 * Hands an operator list result to onSuccess with a SaveOperatorsTask, imported under the alias
 * OperatingMode, as the callback, and returns whatever onSuccess returns.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.user.GetOperatorResponseData
import vb.SaveOperatorsTask as OperatingMode

class OperatorsSuccessHandler(private val viewModel: CommonlyViewModel) {
    suspend operator fun invoke(result: NetworkResult<DataCommonMessage<List<GetOperatorResponseData>>>) =
        result.onSuccess(OperatingMode(viewModel))
}
