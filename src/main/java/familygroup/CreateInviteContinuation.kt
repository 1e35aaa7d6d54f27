package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.model.network.api.request.user.CreateInviteRequest

/**
 * 功能说明：处理 FamilyGroupViewModel 创建邀请的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；phone 为手机号；groupId 为分组标识。
 * 返回参数：返回邀请创建结果。
 * 核心实现：以国家码 "86" 构造邀请请求并交由邀请仓库创建。
 */
internal suspend fun createInviteContinuation(
    viewModel: FamilyGroupViewModel,
    phone: String,
    groupId: Int,
) = viewModel.inviteRepository.createInvite(
    CreateInviteRequest(countryCode = "86", inviteePhoneNumber = phone, groupId = groupId),
)
