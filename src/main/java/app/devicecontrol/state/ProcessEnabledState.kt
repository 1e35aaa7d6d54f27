package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun ProcessEnabledState(viewModel: DeviceControlViewModel, enabled: Boolean) {
    // Only forwards enabled to setCircadianLightMode, suspending until it returns.
    viewModel.setCircadianLightMode(enabled)
}
