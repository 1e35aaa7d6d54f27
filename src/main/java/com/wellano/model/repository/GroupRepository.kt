/*
 * Group create, read, update and delete requests pass through to the remote user data source, and
 * the login token is read from local storage just before each call. The class keeps no state of
 * its own, so each method reads the token again and returns the remote NetworkResult unchanged.
 * Token lookup must finish before the request, since the token goes into the call.
 */
package com.wellano.model.repository

import com.wellano.model.local.datasource.UserLocalDataSource
import com.wellano.model.network.api.request.user.CreateUpdateGroupRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.IdentityCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.user.GetGroupResponseData
import com.wellano.model.network.datasource.UserRemoteDataSource

class GroupRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    ) {
    suspend fun getGroups(): NetworkResult<DataCommonMessage<List<GetGroupResponseData>>> {
        // If no login token is stored, an empty string is used instead, so the remote call still
        // goes out rather than stopping here.
        val token = userLocalDataSource.getLoginToken() ?: ""
        return userRemoteDataSource.getGroups(token)
    }
    suspend fun createGroup(request: CreateUpdateGroupRequest): NetworkResult<IdentityCommonMessage>{
        val token = userLocalDataSource.getLoginToken() ?: ""
        return userRemoteDataSource.createGroup(request = request, token = token)
    }
    /**
     * Unlike createGroup, which returns an IdentityCommonMessage, update and delete return a
     * SimpleCommonMessage, and the groupId names the group to change.
     */
    suspend fun updateGroup(groupId: Int, request: CreateUpdateGroupRequest): NetworkResult<SimpleCommonMessage>{
        val token = userLocalDataSource.getLoginToken() ?: ""
        return userRemoteDataSource.updateGroup(request = request, token = token, groupId = groupId)
    }

    suspend fun deleteGroup(groupId: Int): NetworkResult<SimpleCommonMessage>{
        val token = userLocalDataSource.getLoginToken() ?: ""
        return userRemoteDataSource.deleteGroup(token = token, groupId = groupId)
    }
}
