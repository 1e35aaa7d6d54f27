/*
 * Marks result as loading, asks the device controller to reset to factory settings, and then posts
 * a success result with a null body.
 */
package app.devicesetting

import androidx.lifecycle.MutableLiveData
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode

suspend fun resetFactorySettingsCoroutine(result: MutableLiveData<NetworkResult<*>>, viewModel: DeviceSettingViewModel) {
    result.loading("ResetFactorySettings")
    viewModel.deviceController.resetToFactorySettings()
    // Success is posted once resetToFactorySettings returns, without reading any value from that
    // call.
    result.postResultThenFinish(NetworkResult.success("ResetFactorySettings", StatusCode.SUCCESS.code, null))
}
