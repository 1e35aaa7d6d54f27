package app.devicecontrol.state

import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import com.wellano.model.local.database.entity.Operator
import com.wellano.baselibrary.utils.DateUtils

internal suspend fun ApplyOperatorProfile(viewModel: DeviceControlViewModel, operator: Operator) {
    // Turn on Eye Care mode
    if (viewModel.controlState.drEdwardModeOnOff.value == false) {
        // Sent only when the current flag reads false.
        viewModel.welnomexRepository.setEyeCareMode(true)
    }

    // Set age from birthday
    operator.birthday?.let { birthday ->
        val age = DateUtils.getAge(birthday)
        // Without a birthday no age is sent.
        viewModel.welnomexRepository.setDoctorEdwardModeAge(age)
    }

    // Set diopters from eye problem or default
    val hasEyeProblem = operator.jEyeProblem?.contains("2") == true
    // Any jEyeProblem text containing "2" counts; a null value counts as none.
    if (hasEyeProblem) {
        // Larger of left and right diopters
        val avgDiopters = maxOf(
            operator.leftDiopters ?: 100f,
            operator.rightDiopters ?: 100f
        )
        // A missing side counts as 100; left 150 and right null sends 150.
        viewModel.welnomexRepository.setDoctorEdwardModeDiopters(avgDiopters)
    } else {
        // Default to 100 if no eye problem
        viewModel.welnomexRepository.setDoctorEdwardModeDiopters(100f)
    }

    // Reload state to reflect changes
    viewModel.loadPresetMode(false)
}
