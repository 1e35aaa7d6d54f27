package devicesetting

import androidx.lifecycle.asFlow
import com.wellano.model.network.api.response.NetworkResult
import kotlinx.coroutines.flow.first

/**
 * Shows the lamp that was just bound (of type [lampType]) on the settings screen: once its load
 * has ended, that is connected with its firmware version read, its name and firmware version
 * become the screen's result.
 */
suspend fun updateResultCoroutine(fragment: DeviceSettingFragment, lampType: Int?) {
    val viewModel = fragment.viewModel
    viewModel.resultLiveData.asFlow().first {
        it.status == NetworkResult.Status.SUCCESS || it.status == NetworkResult.Status.ERROR || it.status == NetworkResult.Status.FINISH
    }
    fragment.resultLiveData.value =
        viewModel.deviceInfo?.deviceName to viewModel.welnomexRepository.currentConnection?.firmwareVersion
}
