/*
 * Marks SyncTime as loading on the given LiveData, asks the repository to sync time, then posts a
 * success result with no data.
 */
package app.data.device

import androidx.lifecycle.MutableLiveData
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode

suspend fun SyncTimeCoroutine(
    liveData: MutableLiveData<NetworkResult<Any?>>,
    controller: WelnomexDeviceController,
    previousCommandId: Int?
) {
    val commandName = "SyncTime"
    liveData.loading(commandName)
    // The flag is true only when previousCommandId equals 1, so null gives false.
    controller.welnomexRepository.syncTime(previousCommandId == 1)
    val result = NetworkResult.Companion.success(commandName, StatusCode.SUCCESS.code, null)
    liveData.postResultThenFinish(result)
}
