/*
 * Chains a local rename onto a network result: when the result succeeds, the stored name for
 * equipmentId is set to name.
 */
package app.devicesetting

import com.wellano.extension.onSuccess
import com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel
import com.wellano.model.network.api.response.NetworkResult

suspend fun <T> editDeviceNameSuccessCoroutine(it: NetworkResult<T>, viewModel: DeviceSettingViewModel, equipmentId: Int, name: String) =
    it.onSuccess { updateLocalEquipmentNameCoroutine(viewModel, equipmentId, name) }
