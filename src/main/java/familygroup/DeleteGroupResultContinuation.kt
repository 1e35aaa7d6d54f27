package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage

/**
 * 功能说明：处理 FamilyGroupViewModel 删除分组结果的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；result 为删除分组结果。
 * 返回参数：返回 onSuccess 的处理结果。
 * 核心实现：在请求成功时交由分组加载的成功处理逻辑。
 */
internal suspend fun deleteGroupResultContinuation(
    viewModel: FamilyGroupViewModel,
    result: NetworkResult<SimpleCommonMessage>,
) = result.onSuccess(
    LoadGroupsSuccessHandler(viewModel)
)
