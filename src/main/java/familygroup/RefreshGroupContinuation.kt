package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel

/**
 * 功能说明：处理 FamilyGroupViewModel 刷新分组的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel。
 * 返回参数：无返回值。
 * 核心实现：重新加载分组与好友数据。
 */
internal suspend fun refreshGroupContinuation(viewModel: FamilyGroupViewModel) {
    // Returns Unit; any result of the reload is not passed back.
    viewModel.loadGroupsAndFriends()
}
