package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel

internal suspend fun ApplyDefaultProfile(viewModel: DeviceControlViewModel) {
    // Turn on Eye Care mode
    if (viewModel.controlState.drEdwardModeOnOff.value == false) {
        // Sent only when the current flag reads false.
        viewModel.welnomexRepository.setEyeCareMode(true)
    }

    // Default: Age 20, Diopters 600
    viewModel.welnomexRepository.setDoctorEdwardModeAge(20)
    // Both values are sent before the reload below reads them back.
    viewModel.welnomexRepository.setDoctorEdwardModeDiopters(600f)

    // Reload state to reflect changes
    viewModel.loadPresetMode(false)
}
