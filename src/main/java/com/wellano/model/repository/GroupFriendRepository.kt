/*
 * Wraps the friend endpoints of a remote data source and attaches the stored login token to every
 * call, sending an empty token when none is stored. The create, update, delete and single-group
 * methods pass their result through unchanged. getFriendsInGroups sends one request per group at
 * the same time and merges the successful lists into a map.
 */
package com.wellano.model.repository

import com.wellano.extension.onSuccess
import com.wellano.model.local.datasource.UserLocalDataSource
import com.wellano.model.network.api.request.user.CreateFriendRequest
import com.wellano.model.network.api.request.user.UpdateFriendRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.user.GetFriendResponseData
import com.wellano.model.network.datasource.FriendRemoteDataSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupFriendRepository(
    private val friendRemoteDataSource: FriendRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
) {

    suspend fun createFriend(request: CreateFriendRequest): NetworkResult<SimpleCommonMessage> {
        return friendRemoteDataSource.createFriend(
            userLocalDataSource.getLoginToken().orEmpty(),
            request,
        )
    }

    suspend fun updateFriend(
        friendId: Int,
        request: UpdateFriendRequest,
    ): NetworkResult<SimpleCommonMessage> {
        return friendRemoteDataSource.updateFriend(
            userLocalDataSource.getLoginToken().orEmpty(),
            friendId,
            request,
        )
    }

    suspend fun deleteFriend(friendId: Int): NetworkResult<SimpleCommonMessage> {
        return friendRemoteDataSource.deleteFriend(
            userLocalDataSource.getLoginToken().orEmpty(),
            friendId,
        )
    }

    suspend fun getFriendsInGroup(groupId: Int): NetworkResult<DataCommonMessage<List<GetFriendResponseData>>> {
        return friendRemoteDataSource.getFriends(
            userLocalDataSource.getLoginToken().orEmpty(),
            groupId,
        )
    }

    /**
     * Groups whose request fails or returns no data are left out of the map. A repeated id keeps
     * the list from whichever request finished last, and an empty id list yields an empty map.
     */
    suspend fun getFriendsInGroups(groupIds: List<Int>): Map<Int, List<GetFriendResponseData>> {
        // The token is read once and shared by every concurrent request.
        val token = userLocalDataSource.getLoginToken().orEmpty()
        val friendsInGroups: HashMap<Int, List<GetFriendResponseData>> = hashMapOf()

        fun saveSuccessData(groupId: Int, friends: List<GetFriendResponseData>) {
            // The launched coroutines run on IO threads in parallel, so writes to the plain
            // HashMap are serialized here.
            synchronized(friendsInGroups) {
                friendsInGroups[groupId] = friends
            }
        }

        // withContext returns only after joinAll, so the map is complete before it is returned.
        withContext(Dispatchers.IO) {
            val jobs = groupIds.map { groupId ->
                launch(start = CoroutineStart.LAZY) {
                    friendRemoteDataSource.getFriends(token, groupId).onSuccess {
                        it?.data?.let { data -> saveSuccessData(groupId, data) }
                    }
                }
            }
            // Start all lazily created jobs, then wait for every one to finish.
            jobs.forEach { it.start() }
            jobs.joinAll()
        }

        return friendsInGroups
    }
}
