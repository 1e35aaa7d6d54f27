package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest

/**
 * The order argument is sent as sunOrMoon, while the request's order keeps the DTO's value.
 */
suspend fun CommonlyViewModel.UpdateEquipment(
    commonlyEquiomentDto: CommonlyEquiomentDto,
    newName: String,
    order: Int?,
    description: String?
) = equipmentRepository.updateEquipment(
    commonlyEquiomentDto.id ?: 0, PutEquipmentRequest(
        title = commonlyEquiomentDto.title,
        name = newName,
        order = commonlyEquiomentDto.order,
        description = description,
        sunOrMoon = order
    )
)
