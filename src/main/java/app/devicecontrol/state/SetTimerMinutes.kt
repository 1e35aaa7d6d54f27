package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

/**
 * Sends the given time multiplied by 60; null sends 0.
 */
internal suspend fun SetTimerMinutes(viewModel: DeviceControlViewModel, time: Int?) {
    // Example: time 5 sends 300; null or 0 sends 0.
    val timestamp = time?.times(60) ?: 0
    viewModel.welnomexRepository.setGreenPowerSaveModeCloseTime(timestamp)
}
