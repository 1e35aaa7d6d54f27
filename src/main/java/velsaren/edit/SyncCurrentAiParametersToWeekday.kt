package velsaren.edit

import app.velsaren.VelsaRenScene
import util.toDayOfWeek
import androidx.lifecycle.MutableLiveData
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import com.wellano.model.network.api.response.NetworkResult
import java.time.DayOfWeek
import com.wellano.model.network.api.response.StatusCode

/* ─────────────────────────────
   Sync Current AI Parameters → weekday
   ───────────────────────────── */
/**
 * Sync all AI health parameters currently shown in UI to given weekdays.
 */
suspend fun LandeVelViewModel.syncCurrentAiParametersToWeekday(
    saveStatus: MutableLiveData<NetworkResult<Unit?>>,
    selectedDayOfWeek: List<DayOfWeek>
) {
    saveStatus.loading("SyncCurrentAiParametersToWeekday")
    // Read once, so every target day receives the same set of rows.
    val currentUi = displayData.value
    // Time-based ids, decreasing for every queued row
    var temp = DateUtils.getCurTime()
    selectedDayOfWeek.forEach { targetDay ->
        // ----- A) DELETE snapshot rows that match this day -----
        val targetDayDbRows = dayParameterMap?.get(targetDay)
        // One extra step per target day leaves a gap between days' blocks; ids still never repeat.
        temp -= 1
        // Earlier queued changes for this day are dropped, so repeating a sync replaces edits
        // rather than stacking them.
        pendingChanges.removeAll(
            WeekdayFilter(
                1, targetDay
            )
        )
        // With no map or no stored rows for the day, no deletes are queued; inserts still follow.
        targetDayDbRows?.forEach {
            pendingChanges.add(
                LandeVelProcessingData(
                    ChangeAction.DELETE,
                    it.pkId,
                    temp,
                    it.dayOfWeek.toDayOfWeek(),
                    it.startTime ?: 0L,
                    it.endTime ?: 0L,
                    VelsaRenScene.toUsageState(it.scene),
                )
            )
            // strictly decreasing timestamp
            temp -= 1
        }
        // ----- B) INSERT current UI parameters for this day -----
        currentUi?.forEach {
            // Rows get the target day, not their shown day, and no pkId. E.g. 2 days, 3 stored
            // rows each and 4 UI rows queue 14 changes.
            pendingChanges.add(
                LandeVelProcessingData(
                    temp,
                    targetDay,
                    it.startTime,
                    it.endTime,
                    it.scene
                )
            )
            temp -= 1 // strictly decreasing timestamp
        }
    }
    saveStatus.postResultThenFinish(
        NetworkResult.success(
            "SyncCurrentAiParametersToWeekday",
            StatusCode.SUCCESS.code,
            Unit
        )
    )
}
