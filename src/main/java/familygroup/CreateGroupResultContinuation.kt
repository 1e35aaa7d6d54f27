package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.IdentityCommonMessage
import com.wellano.model.network.api.response.NetworkResult

/**
 * 功能说明：处理 FamilyGroupViewModel 创建分组结果的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；result 为分组创建结果。
 * 返回参数：返回 onSuccess 的处理结果。
 * 核心实现：在请求成功时交由创建分组的成功处理逻辑。
 */
internal suspend fun createGroupResultContinuation(
    viewModel: FamilyGroupViewModel,
    result: NetworkResult<IdentityCommonMessage>,
) = result.onSuccess(
    CreateGroupSuccessHandler(viewModel)
)
