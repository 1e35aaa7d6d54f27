package com.wellano.welnomex.viewmodel.myprofile

import androidx.lifecycle.MutableLiveData
import app.welnomex.profile.emitFalse
import app.welnomex.profile.emitTrue
import app.welnomex.profile.fetchUserInfo
import app.welnomex.profile.handleResult
import app.util.toUserProfile
import com.wellano.extension.executeNetworkRequest
import com.wellano.model.local.datastore.SystemDataStore
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.user.GetUserMessage
import com.wellano.model.repository.AuthRepository
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import language.Language
import androidx.lifecycle.viewModelScope
import app.welnomex.profile.saveLanguage

/**
 * MyProfileViewModel - 個人資料頁面 ViewModel
 *
 * 負責管理使用者個人資訊的顯示，包含：
 * - 從主機端獲取最新使用者資訊
 * - 從本地快取讀取使用者資訊
 * - 管理載入狀態 (Loading)
 * - 提供使用者資料給 UI 層
 */
class MyProfileViewModel(
    val authRepository: AuthRepository,
    val systemDataStore: SystemDataStore
) : BaseViewModel() {

    // ===== 狀態管理 =====

    /** 頁面載入狀態 - true: 載入中, false: 完成 */
    val loading = MutableStateFlow(false)

    /** The same flag under the name the request hooks (emitTrue, emitFalse) set it by. */
    val _loading: MutableStateFlow<Boolean> get() = loading

    /** 使用者資訊結果 - 包含成功/失敗狀態及使用者資料 */
    val userInfoResult = MutableLiveData<NetworkResult<GetUserMessage>>()

    /** 是否為初始載入 */
    var initialLoad = true

    // ===== 使用者資料 =====

    /** 使用者完整資訊 */
    val userInfo = MutableLiveData<UserProfile>()

    /** 使用者狀態 */
    val userInfoState = MutableLiveData<Any>()

    /**
     * 從本地快取載入使用者資訊
     *
     * 從 Repository 的本地資料來源讀取，不會觸發網路請求。
     */
    suspend fun loadLocalUserInfo() {
        val result = authRepository.getLocalUserInfo()
        // A missing cache entry leaves the current profile value unchanged.
        if (result != null) {
            val userProfile: UserProfile = toUserProfile(result)
            // LiveData.setValue must run on the main thread, so this suspend function has to be
            // called from the main dispatcher.
            userInfo.value = userProfile
        }
    }

    /**
     * 從主機端載入最新使用者資訊
     *
     * 流程：
     * 1. 發送網路請求到主機端
     * 2. 透過回調更新載入狀態與結果
     */
    fun loadUserInfo(): MutableLiveData<NetworkResult<GetUserMessage>> {
        // Returns the shared field, so repeated loads report into the same LiveData.
        val liveData = userInfoResult
        
        // The subscribe and finish hooks wrap the request, so work in EmitTrueContinuation runs
        // before it starts and EmitFalseContinuation after it ends.
        this.executeNetworkRequest(
            "UserService/user",
            liveData,
            request = { fetchUserInfo() },
            onSuccess = { handleResult(it) },
            preProcessing = { emitTrue() },
            onFinished = { emitFalse() }
        )
        
        return liveData
    }

    /**
     * Saves [language] as the user's choice under "localLanguage"; userInfoState turns true once
     * it is stored.
     */
    fun saveUserLanguage(language: Language) {
        viewModelScope.launch { saveLanguage(language) }
    }
}
