package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel

/**
 * 功能说明：处理 FamilyGroupViewModel 获取邀请列表的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel。
 * 返回参数：返回邀请列表的网络加载结果。
 * 核心实现：交由邀请仓库查询邀请列表。
 */
internal suspend fun getInvitesContinuation(viewModel: FamilyGroupViewModel) =
    viewModel.inviteRepository.getInvites()
