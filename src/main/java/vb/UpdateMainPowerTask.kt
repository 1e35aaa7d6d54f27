/*
 * Switches a device's main power over BLE: it marks the live data as loading and sets the
 * requested state on params first, then connects and sends the command. It records the real
 * outcome on params, posts a result and disconnects.
 */
package vb

import androidx.lifecycle.MutableLiveData
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.model.network.api.response.NetworkResult
import ble.BleConnection
import kotlinx.coroutines.CoroutineScope
import com.wellano.model.network.api.response.StatusCode

class UpdateMainPowerTask(
    private val liveData: MutableLiveData<NetworkResult<Any>>,
    private val params: CommonlyEquipmentDto,
    private val enable: Boolean,
    private val viewModel: CommonlyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.loading("CommonlyViewModel/updateMainPower")
        params.setMainPower(enable)
        // Called here before connecting and again at the end, so the disconnect calls bracket the
        // whole exchange.
        viewModel.welnomexRepository.disconnect()
        val device = try {
            // Any exception while getting the device leaves it null, which takes the revert branch
            // below.
            BleConnection(viewModel.welnomexRepository.gattManager.bleClient.getDevice(params.deviceId ?: ""))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The switch is reverted whenever the device can't be reached or the command gives no answer.
        if (device != null) {
            // A null timeout sets retryCount to 0.
            device.retryCount = params.timeout ?: 0
            val isConnected = viewModel.welnomexRepository.connect(device)
            if (!isConnected) {
                params.setMainPower(enable.not())
            } else {
                // A non-null answer becomes the stored state even if it differs from the request;
                // enable true with answer false stores false.
                viewModel.welnomexRepository.setPower(enable)?.let {
                    params.setMainPower(it)
                } ?: run {
                    params.setMainPower(enable.not())
                }
            }
        } else {
            params.setMainPower(enable.not())
        }
        // The posted result is a success carrying Unit in every branch, so the switch outcome is
        // kept only on params.
        val result = NetworkResult.success<Any>("CommonlyViewModel/updateMainPower", StatusCode.SUCCESS.code, Unit)
        liveData.postResultThenFinish(result)
        viewModel.welnomexRepository.disconnect()
    }
}
