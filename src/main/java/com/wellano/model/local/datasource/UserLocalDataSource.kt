/*
 * Keeps the logged-in user's token, profile and system number in SystemDataStore under fixed
 * string keys and reads them back. The profile is written with saveObject, and getUserInfo parses
 * whatever string is stored under that same key as JSON with Gson.
 */
package com.wellano.model.local.datasource

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.network.api.response.user.UserInfoData

/**
 * 用户本地数据源
 */
class UserLocalDataSource(private val systemDataStore: SystemDataStore) {
    
    /**
     * 保存登录 token
     */
    suspend fun saveLoginToken(token: String?) {
        // A null token is passed straight through, which is how clearLoginToken removes it under
        // the same key.
        systemDataStore.saveString("login_user_token", token)
    }
    
    /**
     * 获取登录 token
     */
    suspend fun getLoginToken(): String? {
        return systemDataStore.getStringAsync("login_user_token")
    }
    
    /**
     * 清除登录 token
     */
    suspend fun clearLoginToken() {
        systemDataStore.saveString("login_user_token", null)
    }
    
    /**
     * 保存用户信息
     */
    suspend fun saveUserInfo(userInfo: UserInfoData) {
        // The system number also gets its own key, so getSystemNumber can read it without parsing
        // the whole profile.
        systemDataStore.saveString("login_user_systemNumber", userInfo.systemNumber)
        systemDataStore.saveObject("login_user_info", userInfo)
    }
    
    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): UserInfoData? {
        val json = systemDataStore.getStringAsync("login_user_info")
        return try {
            // 反序列化 JSON 字符串为 UserInfoData
            val builder = GsonBuilder()
            builder.setLenient()
            val type = object : TypeToken<UserInfoData>() {}.type
            // Gson returns null for a null string, so a missing profile yields null; lenient mode
            // tolerates slightly malformed JSON, and other parse errors fall into the catch and
            // also yield null.
            builder.create().fromJson<UserInfoData>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 清除用户信息
     */
    suspend fun clearUserInfo() {
        // Clears only the two keys saveUserInfo writes and leaves the login token in place.
        systemDataStore.saveString("login_user_systemNumber", null)
        systemDataStore.saveObject("login_user_info", null)
    }
    
    /**
     * 获取系统号
     */
    suspend fun getSystemNumber(): String? {
        return systemDataStore.getStringAsync("login_user_systemNumber")
    }
}
