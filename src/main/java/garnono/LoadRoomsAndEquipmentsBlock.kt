/*
 * Fetches all equipment in the background and saves owned and authorized devices together as one
 * list. The response goes to a new MutableLiveData that nothing else holds, so the save is its
 * only lasting effect.
 */
package garnono

import androidx.lifecycle.MutableLiveData
import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import com.wellano.extension.executeNetworkRequestBackground
import com.wellano.extension.onSuccess

// 拉取全部设备并保存
internal suspend fun GarnoNoDialogViewModel.loadRoomsAndEquipmentsBlock() {
   executeNetworkRequestBackground(
      tag = "CommonlyViewModel/getRoomsAndEquipments",
      observableResponse = MutableLiveData(),
      request = { equipmentRepository.getEquipmentsFromRemote() },
      onSuccess = { result ->
         result.onSuccess { data ->
            ((data?.devices ?: arrayListOf()) + (data?.authorizes ?: arrayListOf()))
               .also { equipmentRepository.saveEquipments(it, true) }
         }
      }
   )
}
