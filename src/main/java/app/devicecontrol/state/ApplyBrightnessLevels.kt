package app.devicecontrol.state

import androidx.lifecycle.viewModelScope
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import kotlinx.coroutines.launch

internal suspend fun ApplyBrightnessLevels(
    leftLevel: Int?,
    rightLevel: Int?,
    syncBoth: Boolean,
    viewModel: DeviceControlViewModel
) {
    if (leftLevel != null) {
        // Each given level is launched in the view model's scope and not awaited, so the save
        // below may run before either send finishes.
        viewModel.viewModelScope.launch { setLeftLevel(viewModel, leftLevel) }
    }
    if (rightLevel != null) {
        viewModel.viewModelScope.launch { SetTimerMinutes(viewModel, rightLevel) }
    }
    if (syncBoth) {
        // Values not given fall back to the saved ones
        val leftValue = leftLevel ?: viewModel.controlState.greenPowerSaveModeOpenTime.value
        val rightValue = rightLevel ?: viewModel.controlState.greenPowerSaveModeCloseTime.value
        viewModel.saveEquipmentExt(
            greenPowerSaveModeOpenTime = leftValue ?: null,
            greenPowerSaveModeCloseTime = rightValue ?: null
        )
    }
}

/**
 * Sends the green power save's open time in minutes, as given: its packet holds one byte, which
 * the range of 5 to 120 minutes fits.
 */
internal suspend fun setLeftLevel(viewModel: DeviceControlViewModel, time: Int) {
    viewModel.welnomexRepository.setGreenPowerSaveModeOpenTime(time)
}
