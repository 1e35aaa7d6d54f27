/*
 * Routes sign-in, registration and profile calls to the remote or local data sources and keeps the
 * session token in local storage. The stored token is the shared state: remote user calls read it
 * when they run, and only saveToken writes it. A successful login must therefore be followed by
 * saveToken before user calls carry a token.
 */
package com.wellano.model.repository

import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.datasource.UserLocalDataSource
import com.wellano.model.network.api.request.auth.GetCodeRequest
import com.wellano.model.network.api.request.auth.LoginRequest
import com.wellano.model.network.api.request.auth.RegisterRequest
import com.wellano.model.network.api.request.user.UpdateUserRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.auth.LoginResponseData
import com.wellano.model.network.api.response.user.GetUserMessage
import com.wellano.model.network.api.response.user.UserInfoData
import com.wellano.model.network.datasource.AuthRemoteDataSource
import com.wellano.model.network.datasource.UserRemoteDataSource

class AuthRepository(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val systemDatabase: SystemDatabase
) {
    suspend fun getLocalUserInfo(): UserInfoData? {
        return userLocalDataSource.getUserInfo()
    }
    /**
     * With no stored token an empty string is still sent, so the server decides how to answer.
     */
    suspend fun getRemoteUserInfo(): NetworkResult<GetUserMessage> {
        return userRemoteDataSource.getUser(
            userLocalDataSource.getLoginToken() ?: ""
        )
    }
    suspend fun saveUserInfo(data: UserInfoData){
        userLocalDataSource.saveUserInfo(data)
    }
    /**
     * Only checks that a token is stored, so an expired or rejected token still counts as logged
     * in.
     */
    suspend fun isUserLogin(): Boolean {
        return userLocalDataSource.getLoginToken() != null
    }
    suspend fun getCode(value: GetCodeRequest): NetworkResult<SimpleCommonMessage> {
        return authRemoteDataSource.getCode(value)
    }
    suspend fun login(value: LoginRequest): NetworkResult<DataCommonMessage<LoginResponseData>> {
        return authRemoteDataSource.login(value)
    }

    suspend fun register(value: RegisterRequest): NetworkResult<SimpleCommonMessage> {
        return authRemoteDataSource.register(value)
    }
    suspend fun saveToken(token: String){
        userLocalDataSource.saveLoginToken(token)
    }
    /**
     * The token is cleared last, so if an earlier step throws, the user still reads as logged in.
     */
    suspend fun signOut(){
        systemDatabase.truncateUserRoom()
        systemDatabase.truncateEquipment()
        userLocalDataSource.clearUserInfo()
        userLocalDataSource.clearLoginToken()
    }
    /**
     * A missing token or system number each fall back to an empty string, and the request is still
     * sent.
     */
    suspend fun updateUserInfo(value: UpdateUserRequest): NetworkResult<SimpleCommonMessage> {
        return userRemoteDataSource.updateUser(userLocalDataSource.getLoginToken() ?: "", userLocalDataSource.getSystemNumber() ?: "", value)
    }
}
