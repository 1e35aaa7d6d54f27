package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel

/**
 * 功能说明：处理 FamilyGroupViewModel 删除分组的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；groupId 为分组 ID。
 * 返回参数：返回删除分组后的网络结果。
 * 核心实现：交由分组仓库删除指定分组。
 */
internal suspend fun deleteGroupContinuation(
    viewModel: FamilyGroupViewModel,
    groupId: Int,
) = viewModel.groupRepository.deleteGroup(groupId)
