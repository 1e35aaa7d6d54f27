/*
 * Passes the enabled flag straight to syncDeviceModes, suspending until it returns.
 */
package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun ApplyEnabledState(viewModel: DeviceControlViewModel, enabled: Boolean) {
    viewModel.syncDeviceModes(enabled)
}
