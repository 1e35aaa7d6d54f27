package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

/**
 * Shows the requested state at once, then takes the state the device reports back.
 */
internal suspend fun UpdateStateFlag(viewModel: DeviceControlViewModel, enabled: Boolean) {
    val previousState = viewModel.controlState.aiModeOnOff.value
    viewModel.controlState.aiModeOnOff.value = enabled
    val nextClockState = viewModel.welnomexRepository.setAiClockMode(enabled)
    // A null reply restores the value shown before the request.
    viewModel.controlState.aiModeOnOff.value = nextClockState ?: previousState
}
