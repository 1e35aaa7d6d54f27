package garnono

import ble.BleConnection
import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import com.wellano.extension.executeNetworkRequest
import com.wellano.extension.onSuccess
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Registers one device per call as a single-element list, sending remark as roomName.
 */
internal suspend fun GarnoNoDialogViewModel.postEquipmentsRequestBlock(
   scope: CoroutineScope,
   equipment: BleConnection,
   name: String,
   roomId: Int?,
   remark: String?
) {
   // Non-numeric or empty typeText sends a null typeCode rather than failing.
   val typeCode = equipment.typeText.toIntOrNull()
   // Initial data is reloaded with the caller's scope only after a successful create.
   executeNetworkRequest(
      tag = "EquipmentService/postEquipments",
      observableResponse = messageLiveData,
      request = {
         equipmentRepository.createEquipment(
            PostEquipmentRequest(
               equipments = listOf(
                  PutEquipmentRequest(
                     mac = equipment.address,
                     name = name,
                     roomId = roomId,
                     typeCode = typeCode,
                     roomName = remark,
                  )
               )
            )
         )
      },
      onSuccess = { result ->
         // 添加成功后重新加载数据
         result.onSuccess { loadInitialData(scope) }
      }
   )
}
