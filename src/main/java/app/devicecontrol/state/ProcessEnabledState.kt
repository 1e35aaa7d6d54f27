package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun ProcessEnabledState(viewModel: DeviceControlViewModel, enabled: Boolean) {
    // Only forwards enabled to readBuzzerState, suspending until it returns.
    viewModel.readBuzzerState(enabled)
}
