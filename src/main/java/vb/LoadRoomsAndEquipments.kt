/*
 * Fetches equipment remotely through executeNetworkRequestBackground, stores devices and
 * authorizes together, and sends errors to an EquipmentErrorHandler. It then returns equipment
 * read from local storage.
 */
package vb

import androidx.lifecycle.w0_2
import com.wellano.extension.executeNetworkRequestBackground
import com.wellano.extension.onError
import com.wellano.extension.onSuccess
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

suspend fun CommonlyViewModel.LoadRoomsAndEquipments(): List<CommonlyEquiomentDto> {
    executeNetworkRequestBackground(
        "CommonlyViewModel/getRoomsAndEquipments",
        w0_2(),
        action = { equipmentRepository.getEquipmentsFromRemote() },
        onResult = { networkResult ->
            networkResult.onSuccess {
                val devices = it?.devices ?: arrayListOf()
                val authorizes = it?.authorizes ?: arrayListOf()
                // Devices come first, then authorizes. If either is null it counts as empty, so
                // two null lists still save an empty list.
                val totalList = devices + authorizes
                equipmentRepository.saveEquipments(totalList, true)

            }.onError(EquipmentErrorHandler(this@LoadRoomsAndEquipments, null))
        })

    return equipmentRepository.getEquipmentsFromLocal()
}
