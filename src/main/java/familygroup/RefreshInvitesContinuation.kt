package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel

/**
 * 功能说明：处理 FamilyGroupViewModel 刷新邀请的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel。
 * 返回参数：无返回值。
 * 核心实现：重新加载好友邀请列表。
 */
internal suspend fun refreshInvitesContinuation(viewModel: FamilyGroupViewModel) {
    // Returns Unit; any result of the reload is not passed back.
    viewModel.loadFriendInvites()
}
