package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun SyncLightLevels(
    leftLevel: Int?,
    rightLevel: Int?,
    syncBoth: Boolean,
    viewModel: DeviceControlViewModel
) {
    if (leftLevel != null) {
        // Pairs the new left level with the right level currently held in state.
        viewModel.saveTimerValues(
            leftTime = leftLevel,
            rightTime = viewModel.controlState.lightTomatoModeRestTime.value ?: null
        )
    }

    // With both levels given this is a second save, reading left from state rather than from
    // leftLevel.
    if (rightLevel != null) {
        viewModel.saveTimerValues(
            leftTime = viewModel.controlState.lightTomatoModeWorkTime.value ?: null,
            rightTime = rightLevel
        )
    }

    if (syncBoth) {
        // Values not given fall back to the current ones
        val leftValue = leftLevel ?: viewModel.controlState.lightTomatoModeWorkTime.value
        val rightValue = rightLevel ?: viewModel.controlState.lightTomatoModeRestTime.value

        viewModel.saveEquipmentExt(
            lightTomatoModeWorkTime = leftValue ?: null,
            lightTomatoModeRestTime = rightValue ?: null
        )
    }
}
