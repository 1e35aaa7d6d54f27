package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import com.wellano.model.local.database.entity.EquipmentScene

/**
 * Stores the custom scene for the current device and reloads its scene list.
 * Does nothing without a device or device id.
 */
internal suspend fun SaveEquipmentScene(
    viewModel: DeviceControlViewModel,
    ex_IsDefault: String
) {
    val equipmentInfo = viewModel.deviceInfo ?: return
    val equipmentId = equipmentInfo.deviceId ?: return
    val scene = viewModel.getCustomScene()
    // Reuses the custom scene's pkId, or 0 when there is none; the default flag is always stored
    // as 1, whatever ex_IsDefault holds.
    viewModel.equipmentRepository.updateLocalEquipmentScene(
        EquipmentScene(
            pkId = scene?.pkId ?: 0,
            deviceId = equipmentId.toInt(),
            customTag = 1,
            name = ex_IsDefault
        )
    )
    // Reloads only after the update has finished.
    viewModel.loadSceneList(equipmentId.toInt())
}
