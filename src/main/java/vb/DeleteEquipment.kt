/*
 * Forwards the equipment id to equipmentRepository.deleteEquipment and returns its result.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

suspend fun CommonlyViewModel.DeleteEquipment(
    equipmentId: Int
) = equipmentRepository.deleteEquipment(equipmentId)
