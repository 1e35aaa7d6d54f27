package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

/**
 * Disconnects and forgets the current device.
 */
internal suspend fun ClearPendingJob(viewModel: DeviceControlViewModel) {
    viewModel.welnomexRepository.disconnect()
    // Cleared after disconnect returns, so deviceInfo stays set while disconnecting.
    viewModel.deviceInfo = null
}
