package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

/**
 * Shows the requested state at once, then takes the state the device reports back.
 */
internal suspend fun UpdateStateFlag(viewModel: DeviceControlViewModel, enabled: Boolean) {
    viewModel.controlState.aiModeOnOff.value = enabled
    val nextClockState = viewModel.welnomexRepository.setAiClockMode(enabled)
    // A null reply keeps the value set above, so it is never rolled back.
    if (nextClockState != null) {
        viewModel.controlState.aiModeOnOff.value = nextClockState
    }
}
