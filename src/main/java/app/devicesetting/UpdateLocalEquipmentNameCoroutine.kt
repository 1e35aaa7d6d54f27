/*
 * Writes the new name for equipmentId through the repository's local-name update.
 */
package app.devicesetting

import com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel

suspend fun updateLocalEquipmentNameCoroutine(viewModel: DeviceSettingViewModel, equipmentId: Int, name: String) {
    viewModel.equipmentRepository.updateLocalEquipmentNameById(equipmentId, name)
}
