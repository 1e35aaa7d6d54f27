package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.model.network.api.request.user.CreateUpdateGroupRequest

/**
 * 功能说明：处理 FamilyGroupViewModel 创建分组的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；groupName 为分组名称。
 * 返回参数：返回分组创建结果。
 * 核心实现：以分组名称构造请求并交由分组仓库创建。
 */
internal suspend fun createGroupContinuation(
    viewModel: FamilyGroupViewModel,
    groupName: String,
) = viewModel.groupRepository.createGroup(CreateUpdateGroupRequest(name = groupName))
