package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest

/**
 * Sends only the new name; order and description are not part of the request.
 */
suspend fun CommonlyViewModel.UpdateEquipment(
    commonlyEquiomentDto: CommonlyEquipmentDto,
    newName: String,
    order: Int?,
    description: String?
) = equipmentRepository.updateEquipment(
    commonlyEquiomentDto.id ?: 0, PutEquipmentRequest(
        name = newName
    )
)
