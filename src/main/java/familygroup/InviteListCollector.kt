/*
 * Takes an untyped network result and, when its data is a DataCommonMessage with a non-null
 * payload, casts that payload to a list of invite responses, maps each to a FriendInviteDto and
 * emits the list to viewModel.friends; the result is returned unchanged through apply.
 */
package familygroup

import com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.user.GetFriendInviteResponseData

/**
 * 功能说明：处理 FamilyGroupViewModel 收集邀请列表的回调逻辑。
 * 输入参数：viewModel 为宿主 ViewModel；result 为邀请列表查询结果。
 * 返回参数：返回原始的邀请列表查询结果。
 * 核心实现：将查询到的邀请数据转换后发送到好友邀请流中。
 */
internal suspend fun inviteListCollector(
    viewModel: FamilyGroupViewModel,
    result: NetworkResult<*>,
) = result.apply {
    (data as DataCommonMessage<*>?)?.data?.let { list ->
        val inviteList = list as List<GetFriendInviteResponseData>
        // An empty payload still emits an empty list; null data or payload skips the emit.
        viewModel.friends.emit(inviteList.map {
            with(it) {
                // Arguments are positional, so their order must match FriendInviteDto's
                // constructor.
                FriendInviteDto(
                    id,
                    inviterName,
                    inviterEmail,
                    inviterCellphone,
                    groupName,
                )
            }
        })
    }
}
