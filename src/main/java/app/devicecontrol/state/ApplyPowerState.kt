/*
 * Passes the enabled flag unchanged to setPowerOnOff, suspending until it returns.
 */
package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun ApplyPowerState(viewModel: DeviceControlViewModel, enabled: Boolean) {
    viewModel.setPowerOnOff(enabled)
}
