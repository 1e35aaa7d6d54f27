package mapper

import com.wellano.model.local.database.entity.Equipment
import vb.CommonlyEquipmentDto

/**
 * Produces one CommonlyEquipmentDto per Equipment in input order; an empty list gives an empty list.
 */
fun List<Equipment>.toDeviceInfoList(): ArrayList<CommonlyEquipmentDto> {
    return ArrayList<CommonlyEquipmentDto>(size).apply {
        this@toDeviceInfoList.map {
            CommonlyEquipmentDto(
                it.deviceId, it.deviceName, it.mac, it.version, it.operatorId, it.operatorName,
                it.versionId, it.ownerId, it.type
            )
        }.forEach { this.add(it) }
    }
}
