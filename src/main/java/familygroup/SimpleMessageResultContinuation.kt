/*
 * Passes a simple-message result to onSuccess with a block that reloads friend invites, returning
 * whatever onSuccess returns.
 */
package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage

/**
 * 功能说明：处理 FamilyGroupViewModel 简单消息结果的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；result 为简单消息查询或推送结果。
 * 返回参数：返回 onSuccess 的处理结果。
 * 核心实现：在请求成功时交由简单消息处理逻辑。
 */
internal suspend fun simpleMessageResultContinuation(
    viewModel: FamilyGroupViewModel,
    result: NetworkResult<SimpleCommonMessage>,
) = result.onSuccess {
    // The possibly null message is forwarded but never read there.
    simpleMessageContinuation(viewModel, it)
}
