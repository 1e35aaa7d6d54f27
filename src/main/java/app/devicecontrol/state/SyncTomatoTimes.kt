package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun SyncTomatoTimes(
    workTime: Int?,
    restTime: Int?,
    syncBoth: Boolean,
    viewModel: DeviceControlViewModel
) {
    if (workTime != null) {
        // Pairs the new work time with the rest time currently held in state.
        viewModel.saveTimerValues(
            workTime = workTime,
            restTime = viewModel.controlState.lightTomatoModeRestTime.value ?: null
        )
    }

    // With both times given this is a second save, reading the work time from state rather than from
    // workTime.
    if (restTime != null) {
        viewModel.saveTimerValues(
            workTime = viewModel.controlState.lightTomatoModeWorkTime.value ?: null,
            restTime = restTime
        )
    }

    if (syncBoth) {
        // Values not given fall back to the current ones
        val workValue = workTime ?: viewModel.controlState.lightTomatoModeWorkTime.value
        val restValue = restTime ?: viewModel.controlState.lightTomatoModeRestTime.value

        viewModel.saveEquipmentExt(
            lightTomatoModeWorkTime = workValue ?: null,
            lightTomatoModeRestTime = restValue ?: null
        )
    }
}
