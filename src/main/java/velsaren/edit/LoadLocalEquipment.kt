/*
 * Shows a local equipment from a clean state: it sets the loading status, drops queued edits,
 * binds the equipment, picks the day (the given one, else today), rebuilds the displayed list and
 * posts success with deviceInfo.
 */
package velsaren.edit

import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import com.wellano.model.network.api.response.NetworkResult
import java.time.DayOfWeek
import java.util.Calendar
import com.wellano.model.network.api.response.StatusCode

suspend fun LandeVelViewModel.loadLocalEquipment(
    equipmentId: Int,
    selectedDate: DayOfWeek?
) {
    saveStatus.loading(
        "LoadLocalEquipment"
    )
    // Clearing before binding keeps edits queued for a previously loaded equipment from being
    // saved later.
    pendingChanges.clear()

    bindLocalEquipment(equipmentId)

    // 1. Update selected day, falling back to today
    val day = selectedDate ?: SystemUtils.toDayOfWeek(Calendar.getInstance())
    // If no day can be found, the previous selection stays.
    day?.let {
        selectedDayOfWeek.emit(it)
    }
    // 2. Rebuild the displayed list
    recalculateDisplayList()

    saveStatus.postResultThenFinish(
        NetworkResult.success(
            "LoadLocalEquipment",
            StatusCode.SUCCESS.code,
            deviceInfo
        )
    )
}
