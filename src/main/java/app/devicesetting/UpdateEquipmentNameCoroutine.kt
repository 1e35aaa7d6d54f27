/*
 * Sends a remote equipment update that carries the new name with the device's MAC address and
 * version, both null when deviceInfo is missing.
 */
package app.devicesetting

import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel

suspend fun updateEquipmentNameCoroutine(viewModel: DeviceSettingViewModel, equipmentId: Int, name: String) =
    viewModel.equipmentRepository.updateEquipment(equipmentId, PutEquipmentRequest(mac = viewModel.deviceInfo?.macAddress, version = viewModel.deviceInfo?.version?.toString(), name = name))
