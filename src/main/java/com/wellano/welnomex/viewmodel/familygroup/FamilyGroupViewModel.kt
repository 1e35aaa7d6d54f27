/*
 * Loads the user's family groups with each group's members, tracks pending invites, and sends
 * group and invite changes to the backend. loadGroupsAndFriends builds the group list from
 * groupRepository and puts FamilyGroupDto.DEFAULT_GROUP first. It then fetches the members of
 * every group id in one groupFriendRepository call, attaches them to the matching groups, and
 * publishes the list to both groups and groupsAndFriendsResult. The other public methods hand
 * their work to the executeNetworkRequest helpers, passing continuation functions that receive
 * this view model, and return a LiveData for the UI to observe. refreshGroupsAndFriends,
 * updateFriendInvite and createInvite return shared fields, while createGroup and deleteGroup
 * create a new LiveData on every call.
 */
package com.wellano.welnomex.viewmodel.familygroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wellano.extension.executeNetworkRequest
import com.wellano.extension.executeNetworkRequestBackground
import com.wellano.extension.initialize
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.extension.isSuccessful
import com.wellano.extension.onError
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.IdentityCommonMessage
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.StatusCode
import com.wellano.model.repository.GroupFriendRepository
import com.wellano.model.repository.GroupRepository
import com.wellano.model.repository.InviteRepository
import familygroup.FamilyGroupDto
import familygroup.FamilyGroupFriendDto
import familygroup.getInvitesContinuation
import familygroup.GroupsAndFriendsErrorHandler
import familygroup.inviteListCollector
import familygroup.InviteItem
import familygroup.InviteUpdate
import familygroup.createGroupContinuation
import familygroup.createGroupResultContinuation
import familygroup.createInviteContinuation
import familygroup.deleteGroupContinuation
import familygroup.deleteGroupResultContinuation
import familygroup.refreshGroupContinuation
import familygroup.refreshInvitesContinuation
import familygroup.simpleMessageResultContinuation
import familygroup.updateInviteContinuation
import base.BaseViewModel
import pro.wellano.welnomex.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * FamilyGroupViewModel - 管理家庭群組與好友列表
 *
 * 負責從後端獲取群組資料，並維護分組的好友狀態。
 */
class FamilyGroupViewModel(
    val groupRepository: GroupRepository,
    val groupFriendRepository: GroupFriendRepository,
    val inviteRepository: InviteRepository
) : BaseViewModel() {

    // 狀態共用流 (供 Flow 監聽)
    val loading = MutableStateFlow(false)
    /**
     * loadGroupsAndFriends writes this and refreshGroupsAndFriends initializes and returns it, so
     * every refresh reports to the same observers.
     */
    val groupsAndFriendsResult = MutableLiveData<NetworkResult<ArrayList<FamilyGroupDto>>>()
    /**
     * Always set to a new list, either the loaded one or an empty one when a refresh clears it, so
     * collectors see each change as a new value.
     */
    val groups = MutableStateFlow(ArrayList<FamilyGroupDto>())
    /**
     * Emptied together with groups when refreshGroupsAndFriends is called with isClear true.
     */
    val friends = MutableStateFlow<List<InviteItem>>(arrayListOf())

    // 邀請狀態
    val friendInvitesResult = MutableLiveData<NetworkResult<ArrayList<FamilyGroupDto>>>()
    val friendsResult = MutableLiveData<NetworkResult<ArrayList<FamilyGroupFriendDto>>>()
    /**
     * Shared by every updateFriendInvite call, so a later reply overwrites the result of an
     * earlier one.
     */
    val updateInviteResult = MutableLiveData<NetworkResult<SimpleCommonMessage>>()
    val invitesResult = MutableLiveData<NetworkResult<Any>>()

    /**
     * 從伺服器同步群組與其下的好友名單
     */
    suspend fun loadGroupsAndFriends() {
        // Set before any request, so progress covers both the groups request and the members
        // request.
        loading.emit(true)
        
        // 發射初始載入中狀態
        groupsAndFriendsResult.loading("FamilyGroupViewModel/getGroupsAndFriends")
        
        // 1. 從遠端獲取最新的群組清單
        val response = groupRepository.getGroups()

        // onError receives a GroupsAndFriendsErrorHandler for this view model, and takeIf turns an
        // unsuccessful response into null, so the load continues with an empty group list instead
        // of stopping.
        val result = response.onError(GroupsAndFriendsErrorHandler(this)).takeIf { it.isSuccessful }
        // Each server group becomes a FamilyGroupDto with the company icon. A null payload at
        // either data level gives an empty list, so after the next step a failed fetch leaves only
        // the default group.
        val updatedGroups: ArrayList<FamilyGroupDto> =
            result?.data?.data
                ?.map { groupData ->
                    FamilyGroupDto(
                        groupId = groupData.id,
                        name = groupData.name,
                        icon = R.mipmap.icon_company
                    )
                }
                ?.let { arrayListOf<FamilyGroupDto>().apply { addAll(it) } }
            ?: arrayListOf()

        // 2. 將「預設群組」置頂
        updatedGroups.add(0, FamilyGroupDto.DEFAULT_GROUP)

        // 3. 依據群組 ID 抓取對應的好友使用者列表
        // 從群組清單中提取有效的 ID
        val ids = mutableListOf<Int>().apply {
            // mapNotNull drops groups whose groupId is null, so those groups are not queried. For
            // example, ids null, 3 and 7 give [3, 7].
            updatedGroups.mapNotNull { it.groupId }.forEach { groupId ->
                add(groupId)
            }
        }
        
        // 從後端 Repository 查詢群組與成員的關係數據
        val groupFriendsResponse = groupFriendRepository.getFriendsInGroups(ids)

        // 4. 將抓到的好友資料關聯到對應的群組實體上
        groupFriendsResponse.forEach { (groupIdInt, friendList) ->
            
            // 尋找目標群組
            val group = updatedGroups.firstOrNull {
                // Response entries whose id matches no group are skipped by return@forEach, and if
                // two groups share an id only the first one gets the members.
                it.groupId == groupIdInt
            } ?: return@forEach
            
            // 將 GetFriendResponseData 映射為 FamilyGroupFriendDto
            val members = mutableListOf<FamilyGroupFriendDto>().apply {
                // Each field is copied one to one, and the friend's own groupId is kept as given
                // rather than checked against the group it is attached to.
                friendList.forEach { friend ->
                    add(
                        FamilyGroupFriendDto(
                            userId = friend.userId,
                            name = friend.name,
                            cellphone = friend.cellphone,
                            email = friend.email,
                            groupId = friend.groupId
                        )
                    )
                }
            }
            // Replaces the group's friends instead of appending, and a group with no entry in the
            // response keeps whatever list its DTO already had.
            group.friends = ArrayList(members)
        }

        // 5. 更新 UI 狀態流與 LiveData
        val groupsResult = NetworkResult.success(
            "FamilyGroupViewModel/getGroupsAndFriends",
            StatusCode.SUCCESS.code,
            updatedGroups
        )
        // The StateFlow is updated before the LiveData result is posted, so an observer of
        // groupsAndFriendsResult can read the new list from groups.
        groups.emit(updatedGroups)
        groupsAndFriendsResult.postResultThenFinish(groupsResult)
        loading.emit(false)
    }

    /**
     * 從後端抓取目前待處理的好友邀請
     */
    suspend fun loadFriendInvites() {
        // The result goes to a new MutableLiveData kept nowhere else, so a successful response
        // reaches the UI only through inviteListCollector; the lambda then returns the response
        // unchanged.
        this.executeNetworkRequestBackground(
            "FriendInviteService/getFriendInvites",
            MutableLiveData(),
            request = { getInvitesContinuation(this) },
            onSuccess = { inviteListCollector(this, it); it }
        )
    }

    /**
     * 刷新家庭群組資料 (公開方法)
     * @param isClear 是否在刷新前清空現有清單
     * @return LiveData 供 UI 觀察結果
     */
    fun refreshGroupsAndFriends(isClear: Boolean): MutableLiveData<NetworkResult<ArrayList<FamilyGroupDto>>> {
        // This is the shared field, not a new LiveData, so observers from earlier calls also see
        // this refresh.
        val liveData = groupsAndFriendsResult
        
        // 初始化 LiveData 狀態
        liveData.initialize("FamilyGroupViewModel/getGroupsAndFriends")
        
        // Clearing happens synchronously before the launches, so the UI shows empty lists until
        // new data arrives.
        if (isClear) {
            // 先將本地數據置空
            groups.value = arrayListOf()
            friends.value = arrayListOf()
        }
        
        // 在協程中執行實際的網路請求
        viewModelScope.launch { refreshGroupContinuation(this@FamilyGroupViewModel) }
        // This coroutine and the one above run independently with no set order, so group and
        // invite results may arrive in either order.
        viewModelScope.launch { refreshInvitesContinuation(this@FamilyGroupViewModel) }
        
        // Returned at once, before either coroutine has done any work.
        return liveData
    }

    /**
     * 回覆好友邀請 (接受/拒絕)
     * @param inviteId 邀請代碼
     * @param update 邀請回覆內容
     * @return LiveData 執行結果
     */
    fun updateFriendInvite(inviteId: Int, update: InviteUpdate): MutableLiveData<NetworkResult<SimpleCommonMessage>> {
        val liveData = updateInviteResult
        
        // 使用統一的網路請求處理回應
        this.executeNetworkRequest(
            "FriendInviteService/updateFriendInvite",
            liveData,
            request = { updateInviteContinuation(this, inviteId, update) },
            onSuccess = { simpleMessageResultContinuation(this, it) }
        )
        
        return liveData
    }

    /**
     * Creates a group named [name]; on success the groups are loaded again.
     * @return LiveData of the request's result
     */
    fun createGroup(name: String): MutableLiveData<NetworkResult<IdentityCommonMessage>> {
        // A fresh LiveData on every call, unlike the shared fields, so each create reports only
        // its own result.
        val liveData = MutableLiveData<NetworkResult<IdentityCommonMessage>>()
        executeNetworkRequest(
            "GroupService/createGroup",
            liveData,
            request = { createGroupContinuation(this, name) },
            onSuccess = { createGroupResultContinuation(this, it) }
        )
        return liveData
    }

    /**
     * Deletes the group [groupId]; on success the groups are loaded again.
     * @return LiveData of the request's result
     */
    fun deleteGroup(groupId: Int): MutableLiveData<NetworkResult<SimpleCommonMessage>> {
        val liveData = MutableLiveData<NetworkResult<SimpleCommonMessage>>()
        executeNetworkRequest(
            "GroupService/deleteGroup",
            liveData,
            request = { deleteGroupContinuation(this, groupId) },
            onSuccess = { deleteGroupResultContinuation(this, it) }
        )
        return liveData
    }

    /**
     * Invites the owner of the phone number [phone] into the group [groupId].
     * @return LiveData of the request's result
     */
    fun createInvite(phone: String, groupId: Int): MutableLiveData<NetworkResult<Any>> {
        // No onSuccess handler is passed here, unlike the other write methods, and every call
        // reports into the shared invitesResult.
        executeNetworkRequest(
            "FriendInviteService/createFriendInvite",
            invitesResult,
            request = { createInviteContinuation(this, phone, groupId) }
        )
        return invitesResult
    }
}
