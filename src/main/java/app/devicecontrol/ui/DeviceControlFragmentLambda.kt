/*
 * Turns one-argument callbacks from the fragment into view model updates, chosen by kind. invoke
 * casts obj according to kind. Boolean kinds go to applyBoolValue, which launches a coroutine in
 * the view model's scope, and numeric kinds go to applyIntValue, which makes one update call with
 * a single named argument. Kind 14 shows the device name and may start connecting. Any other kind
 * treats obj as a flag for a failed Bluetooth connection.
 */
package app.devicecontrol.ui

import android.widget.TextView
import app.data.device.ConnectDeviceCoroutine
import app.devicecontrol.state.ApplyEnabledState
import app.devicecontrol.state.ApplyModeState
import app.devicecontrol.state.DeviceControlEquipmentDto
import app.devicecontrol.state.ProcessEnabledState
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R

/**
 * kind selects which view model update runs and what type invoke expects obj to be.
 */
class DeviceControlFragmentLambda(val fragment: DeviceControlFragment, val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Each kind sets exactly one named parameter; for example, kind 6 with 30 calls
     * updatePowerSaveTime(openTime = 30).
     */
    fun applyIntValue(value: Int) {
        when (kind) {
            2 -> fragment.viewModel.updateLightLevels(topBrightness = value)
            3 -> fragment.viewModel.updateLightLevels(bottomBrightness = value)
            6 -> fragment.viewModel.updatePowerSaveTime(openTime = value)
            7 -> fragment.viewModel.updatePowerSaveTime(closeTime = value)
            8 -> fragment.viewModel.updateLightTomatoTime(workTime = value)
            9 -> fragment.viewModel.updateLightTomatoTime(restTime = value)
            10 -> fragment.viewModel.updateLightLevels(topTemperature = value)
            11 -> fragment.viewModel.updateLightLevels(bottomTemperature = value)
            // Kinds 10 and 12 both set topTemperature. 11 and 13 both set bottomTemperature, with 13
            // reaching it through else.
            12 -> fragment.viewModel.updateLightLevels(topTemperature = value)
            else -> fragment.viewModel.updateLightLevels(bottomTemperature = value)
        }
    }

    /**
     * Kind 5, and any other kind that is not 0, 1 or 4, runs ApplyModeState. Every branch only
     * launches its work, so the update finishes after this returns.
     */
    fun applyBoolValue(enabled: Boolean) {
        when (kind) {
            0 -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { ProcessEnabledState(model, enabled) }
            }
            1 -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { model.setDrEdwardMode(enabled) }
            }
            4 -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { ApplyEnabledState(model, enabled) }
            }
            else -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { ApplyModeState(model, enabled) }
            }
        }
    }

    override fun invoke(obj: Any?) {
        when (kind) {
            // The cast throws if obj is null or is not a Boolean.
            0, 1, 4, 5 -> applyBoolValue(enabled = obj as Boolean)
            // Any Number is accepted, and toInt truncates, so 2.7 becomes 2.
            2, 3, 6, 7, 8, 9, 10, 11, 12, 13 -> applyIntValue(value = (obj as Number).toInt())
            14 -> {
                val it = obj as DeviceControlEquipmentDto?
                val binding = fragment.binding
                val nameView: TextView = binding.deviceNameView
                // A null DTO shows an empty name, and a DTO whose name is null shows "unknown".
                val name = if (it != null) it.deviceName ?: "unknown" else ""
                nameView.setText(name)
                val viewModel = fragment.viewModel
                // Connecting starts only when the view model already holds device info.
                if (viewModel.deviceInfo != null) {
                    viewModel.viewModelScope.launch { ConnectDeviceCoroutine(viewModel) }
                }
            }
            else -> {
                // A null value throws at the non-null assertion below, and false does nothing.
                val it = obj as Boolean?
                if (it!!) {
                    fragment.messageAlert(fragment.getString(R.string.bluetooth_connect_failed),null)
                    // After a failure the connecting flag is reset, so the UI no longer shows a
                    // connection in progress.
                    fragment.viewModel.connectingFlag.value = false
                }
            }
        }
    }
}
