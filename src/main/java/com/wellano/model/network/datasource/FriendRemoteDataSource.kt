/*
 * Friend and invite calls share one token and one reply pipeline. Every method hands its Retrofit
 * call to send, which decrypts the reply and parses it as the declared message type, so a list
 * read yields a DataCommonMessage of records. Friends go through the base class's service, and
 * invites go through a second service built once from the same retrofit. Creates send getCall's
 * multipart JSON and updates send getJson's string. Each tag names the service and the method that
 * was called, and the result carries that tag.
 */
package com.wellano.model.network.datasource

import com.wellano.model.network.api.request.user.CreateFriendRequest
import com.wellano.model.network.api.request.user.CreateInviteRequest
import com.wellano.model.network.api.request.user.UpdateFriendRequest
import com.wellano.model.network.api.request.user.UpdateInviteRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.IdentityCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.user.GetFriendInviteResponseData
import com.wellano.model.network.api.response.user.GetFriendResponseData
import com.wellano.model.network.api.services.user.FriendInviteService
import com.wellano.model.network.api.services.user.FriendService
import retrofit2.Retrofit

/**
 * Friends (by group) and the invites to join a group, on the server; [token] goes as given into
 * the Authorization header.
 */
class FriendRemoteDataSource(retrofit: Retrofit) : BaseRemoteDataSource<FriendService>(retrofit) {
    override fun getApiService(): FriendService = retrofit.create(FriendService::class.java)

    /**
     * Built once when the data source is constructed, unlike getApiService, which builds its
     * service on every call.
     */
    private val inviteService: FriendInviteService = retrofit.create(FriendInviteService::class.java)

    /**
     * groupId may be null and is passed to the service unchanged.
     */
    suspend fun getFriends(token: String, groupId: Int?): NetworkResult<DataCommonMessage<List<GetFriendResponseData>>> =
        send("FriendService/getFriends") { getApiService().getFriends(token, groupId) }

    suspend fun createFriend(token: String, request: CreateFriendRequest): NetworkResult<SimpleCommonMessage> =
        send("FriendService/createFriend") { getApiService().createFriend(token, getCall(request)) }

    suspend fun updateFriend(token: String, friendId: Int, request: UpdateFriendRequest): NetworkResult<SimpleCommonMessage> =
        send("FriendService/updateFriend") { getApiService().updateFriend(token, friendId, getJson(request)) }

    suspend fun deleteFriend(token: String, friendId: Int): NetworkResult<SimpleCommonMessage> =
        send("FriendService/deleteFriend") { getApiService().deleteFriend(token, friendId) }

    suspend fun getInvites(token: String): NetworkResult<DataCommonMessage<List<GetFriendInviteResponseData>>> =
        send("FriendInviteService/getInvites") { inviteService.getInvites(token) }

    /**
     * The only write here parsed as IdentityCommonMessage; every other write in this class parses
     * as SimpleCommonMessage.
     */
    suspend fun createInvite(token: String, request: CreateInviteRequest): NetworkResult<IdentityCommonMessage> =
        send("FriendInviteService/createInvite") { inviteService.createInvite(token, getCall(request)) }

    suspend fun updateInvite(token: String, inviteId: Int, request: UpdateInviteRequest): NetworkResult<SimpleCommonMessage> =
        send("FriendInviteService/updateInvite") {
            inviteService.updateInvite(token, inviteId, getJson(request))
        }

    suspend fun deleteInvite(token: String, inviteId: Int): NetworkResult<SimpleCommonMessage> =
        send("FriendInviteService/deleteInvite") { inviteService.deleteInvite(token, inviteId) }
}
