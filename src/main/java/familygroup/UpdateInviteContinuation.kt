package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.model.network.api.request.user.UpdateInviteRequest

/**
 * 功能说明：处理 FamilyGroupViewModel 更新邀请的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；inviteId 为邀请 ID；update 为邀请更新内容。
 * 返回参数：返回邀请更新结果。
 * 核心实现：以更新内容的状态构造请求并交由邀请仓库更新。
 */
internal suspend fun updateInviteContinuation(
    viewModel: FamilyGroupViewModel,
    inviteId: Int,
    update: InviteUpdate,
) = viewModel.inviteRepository.updateInvite(inviteId, UpdateInviteRequest(status = update.status))
