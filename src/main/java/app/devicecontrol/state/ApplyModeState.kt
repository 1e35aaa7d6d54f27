package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun ApplyModeState(viewModel: DeviceControlViewModel, enabled: Boolean) {
    // Only forwards enabled to setBuzzerMode, suspending until it returns.
    viewModel.setBuzzerMode(enabled)
}
