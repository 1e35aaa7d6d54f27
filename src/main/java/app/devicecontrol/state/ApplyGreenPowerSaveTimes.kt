package app.devicecontrol.state

import androidx.lifecycle.viewModelScope
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import kotlinx.coroutines.launch

internal suspend fun ApplyGreenPowerSaveTimes(
    openTime: Int?,
    closeTime: Int?,
    syncBoth: Boolean,
    viewModel: DeviceControlViewModel
) {
    if (openTime != null) {
        // Each given time is launched in the view model's scope and not awaited, so the save
        // below may run before either send finishes.
        viewModel.viewModelScope.launch { sendGreenPowerSaveOpenTime(viewModel, openTime) }
    }
    if (closeTime != null) {
        viewModel.viewModelScope.launch { SetTimerMinutes(viewModel, closeTime) }
    }
    if (syncBoth) {
        // Values not given fall back to the saved ones
        val openValue = openTime ?: viewModel.controlState.greenPowerSaveModeOpenTime.value
        val closeValue = closeTime ?: viewModel.controlState.greenPowerSaveModeCloseTime.value
        viewModel.saveEquipmentExt(
            greenPowerSaveModeOpenTime = openValue ?: null,
            greenPowerSaveModeCloseTime = closeValue ?: null
        )
    }
}

/**
 * Sends the green power save's open time in minutes, as given: its packet holds one byte, which
 * the range of 5 to 120 minutes fits.
 */
internal suspend fun sendGreenPowerSaveOpenTime(viewModel: DeviceControlViewModel, time: Int) {
    viewModel.welnomexRepository.setGreenPowerSaveModeOpenTime(time)
}
