package app.support

import app.ble.packet.Scene
import app.velsaren.VelsaRenScene
import com.wellano.model.local.database.entity.EquipmentAiParameter
import velsaren.edit.LandeVelProcessingData

/**
 * Helpers shared by the app's screens.
 */
object ProfileUtils {

    /**
     * The stored schedule row of a queued insert or change of the day editor, for [deviceId]; an
     * insert has no pkId yet (0), and IDLE is stored as no scene.
     */
    fun toEquipmentParameter(change: LandeVelProcessingData, deviceId: Int?): EquipmentAiParameter =
        EquipmentAiParameter(
            pkId = change.pkId ?: 0,
            deviceId = deviceId,
            dayOfWeek = change.dayOfWeek?.value,
            startTime = change.startTime,
            endTime = change.endTime,
            scene = when (change.scene) {
                VelsaRenScene.LEARN -> Scene.LEARN
                VelsaRenScene.LEISURE -> Scene.LEISURE
                VelsaRenScene.CREATION -> Scene.CREATION
                VelsaRenScene.SLEEP -> Scene.SLEEP
                else -> null
            }?.code?.toInt()
        )
}
