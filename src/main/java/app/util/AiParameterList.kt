package app.util

import app.ble.packet.Scene
import app.ble.packet.WelnomexAiParameters
import com.wellano.model.local.database.entity.EquipmentAiParameter
import util.toDayOfWeek

/** The stored schedule rows as the lamp's AI-clock parameters (command 0x13). */
fun List<EquipmentAiParameter>.toAiParameterList(): ArrayList<WelnomexAiParameters> {
    return ArrayList<WelnomexAiParameters>(this.size).apply {
        this@toAiParameterList.map {
            WelnomexAiParameters(
                it.dayOfWeek.toDayOfWeek(),
                it.startTime ?: 0L,
                it.endTime ?: 0L,
                Scene.fromCode(it.scene)
            )
        }.forEach { this.add(it) }
    }
}
