package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.model.network.api.response.SimpleCommonMessage

/**
 * 功能说明：处理 FamilyGroupViewModel 简单消息的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；message 为简单消息内容。
 * 返回参数：无返回值。
 * 核心实现：重新加载好友邀请列表。
 */
internal suspend fun simpleMessageContinuation(
    viewModel: FamilyGroupViewModel,
    message: SimpleCommonMessage?,
) {
    // The message content is ignored; any call here simply reloads the friend invite list.
    viewModel.loadFriendInvites()
}
