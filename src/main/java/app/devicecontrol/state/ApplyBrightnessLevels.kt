package app.devicecontrol.state

import androidx.lifecycle.viewModelScope
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import kotlinx.coroutines.launch

internal suspend fun ApplyBrightnessLevels(
    leftLevel: Int?,
    rightLevel: Int?,
    syncBoth: Boolean,
    viewModel: DeviceControlViewModel
) {
    if (leftLevel != null) {
        // Each given level is launched in the view model's scope and not awaited, so the save
        // below may run before either send finishes.
        viewModel.viewModelScope.launch { setLeftLevel(viewModel, leftLevel) }
    }
    if (rightLevel != null) {
        viewModel.viewModelScope.launch { SetTimerMinutes(viewModel, rightLevel) }
    }
    if (syncBoth) {
        // Values not given fall back to the saved ones
        val leftValue = leftLevel ?: viewModel.controlState.savedLeftLevel.value
        val rightValue = rightLevel ?: viewModel.controlState.savedRightLevel.value
        viewModel.saveEquipmentExt(
            Color = leftValue ?: null,
            Clock = rightValue ?: null
        )
    }
}
