/*
 * Friend invites are listed, created, updated and deleted through the friend remote data source,
 * each call carrying the login token read from local user storage at that moment. No state is held
 * between calls, so each method looks up the token again and hands back the remote NetworkResult
 * as it is. Creating and updating use different request types, CreateInviteRequest and
 * UpdateInviteRequest.
 */
package com.wellano.model.repository

import com.wellano.model.local.datasource.UserLocalDataSource
import com.wellano.model.network.api.request.user.CreateInviteRequest
import com.wellano.model.network.api.request.user.UpdateInviteRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.IdentityCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.user.GetFriendInviteResponseData
import com.wellano.model.network.datasource.FriendRemoteDataSource

class InviteRepository(
    private val friendRemoteDataSource: FriendRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
) {
    suspend fun getInvites(): NetworkResult<DataCommonMessage<List<GetFriendInviteResponseData>>> {
        // A missing login token falls back to an empty string, and the request is still sent with
        // it rather than returning early.
        val token = userLocalDataSource.getLoginToken() ?: ""
        return friendRemoteDataSource.getInvites(token)
    }

    suspend fun createInvite(request: CreateInviteRequest): NetworkResult<IdentityCommonMessage> {
        val token = userLocalDataSource.getLoginToken() ?: ""
        return friendRemoteDataSource.createInvite(request = request, token = token)
    }

    /**
     * The inviteId selects which invite the update applies to; update and delete return a
     * SimpleCommonMessage, while create returns an IdentityCommonMessage.
     */
    suspend fun updateInvite(inviteId: Int, request: UpdateInviteRequest): NetworkResult<SimpleCommonMessage>{
        val token = userLocalDataSource.getLoginToken() ?: ""
        return friendRemoteDataSource.updateInvite(request = request, token = token, inviteId = inviteId)
    }

    suspend fun deleteInvite(inviteId: Int): NetworkResult<SimpleCommonMessage> {
        val token = userLocalDataSource.getLoginToken() ?: ""
        return friendRemoteDataSource.deleteInvite(token = token, inviteId = inviteId)
    }
}
