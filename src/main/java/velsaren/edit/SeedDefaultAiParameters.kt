/*
 * Fills the selected day with five default rows that cover it end to end: sleep 0–7, learn 7–19,
 * leisure 19–20, learn 20–21, and sleep from 21 to the next day. Nothing is written to the
 * repository here. Each row is queued as an INSERT change for saveChanges to apply, and the
 * display is then rebuilt from the queue.
 */
package velsaren.edit

import app.velsaren.VelsaRenScene
import util.toDayOfWeek
import app.ble.packet.Scene
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import com.wellano.model.local.database.entity.EquipmentAiParameter

/**
 * Seed screen with realistic default AI health parameters.
 */
suspend fun LandeVelViewModel.seedDefaultAiParameters() {
    resetPendingChanges()
    val selectedDay = selectedDayOfWeek.value
    val deviceId = deviceInfo?.deviceId

    val list = mutableListOf<EquipmentAiParameter>()
    list += EquipmentAiParameter(
        deviceId = deviceId,
        dayOfWeek = selectedDay.value,          // always valid here
        startTime = SystemUtils.timeMillis(hour = 0),
        endTime = SystemUtils.timeMillis(hour = 7),
        scene = Scene.SLEEP.code().toInt()
    )
    list += EquipmentAiParameter(
        deviceId = deviceId,
        dayOfWeek = selectedDay.value,
        startTime = SystemUtils.timeMillis(hour = 7),
        endTime = SystemUtils.timeMillis(hour = 19),
        scene = Scene.LEARN.code().toInt()
    )
    list += EquipmentAiParameter(
        deviceId = deviceId,
        dayOfWeek = selectedDay.value,
        startTime = SystemUtils.timeMillis(hour = 19),
        endTime = SystemUtils.timeMillis(hour = 20),
        scene = Scene.LEISURE.code().toInt()
    )
    list += EquipmentAiParameter(
        deviceId = deviceId,
        dayOfWeek = selectedDay.value,
        startTime = SystemUtils.timeMillis(hour = 20),
        endTime = SystemUtils.timeMillis(hour = 21),
        scene = Scene.LEARN.code().toInt()
    )
    list += EquipmentAiParameter(
        deviceId = deviceId,
        dayOfWeek = selectedDay.value,
        startTime = SystemUtils.timeMillis(hour = 21),
        endTime = SystemUtils.timeMillis(day = 1),   // next day
        scene = Scene.SLEEP.code().toInt()
    )
    // Queue every default row as a pending INSERT with decreasing time-based ids
    fun List<EquipmentAiParameter>.assignIncreasingIds(): List<EquipmentAiParameter> {
        // Copy the receiver so the returned list stays independent of it.
        val ordered = this.toList()
        var curTime = DateUtils.getCurTime()
        // Each row gets curTime minus its index. With curTime 1000 the five rows get 1000, 999,
        // 998, 997 and 996, so earlier rows keep larger ids. A pkId of 0 becomes null, and a null
        // start or end time becomes 0.
        pendingChanges.addAll(ordered.mapIndexed { index, it ->
            LandeVelProcessingData(
                ChangeAction.INSERT,
                it.pkId.takeIf { pkId -> pkId != 0 },
                curTime - index,
                it.dayOfWeek.toDayOfWeek(),
                it.startTime ?: 0L,
                it.endTime ?: 0L,
                VelsaRenScene.toUsageState(it.scene),
            )
        })
        return ordered
    }
    // The returned list is not used; only the queued changes matter.
    list.assignIncreasingIds()
    recalculateDisplayList()
}
