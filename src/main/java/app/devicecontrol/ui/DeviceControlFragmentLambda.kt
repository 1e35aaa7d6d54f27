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
 * n selects which view model update runs and what type invoke expects obj to be.
 */
class DeviceControlFragmentLambda(val fragment: DeviceControlFragment, val n: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    fun applyIntValue(i: Int) {
        when (n) {
            2 -> fragment.viewModel.updateLightLevels(topBrightness = i)
            3 -> fragment.viewModel.updateLightLevels(bottomBrightness = i)
            6 -> fragment.viewModel.updatePowerSaveTime(openTime = i)
            7 -> fragment.viewModel.updatePowerSaveTime(closeTime = i)
            8 -> fragment.viewModel.updateLightTomatoTime(workTime = i)
            9 -> fragment.viewModel.updateLightTomatoTime(restTime = i)
            10 -> fragment.viewModel.updateLightLevels(topTemperature = i)
            11 -> fragment.viewModel.updateLightLevels(bottomTemperature = i)
            // Kinds 10 and 12 both set topTemperature. 11 and 13 both set bottomTemperature, with 13
            // reaching it through else.
            12 -> fragment.viewModel.updateLightLevels(topTemperature = i)
            else -> fragment.viewModel.updateLightLevels(bottomTemperature = i)
        }
    }

    fun applyBoolValue(z: Boolean) {
        when (n) {
            0 -> {
                val model = fragment.viewModel
                // Each boolean update is launched in the view model's scope and returns before it
                // completes.
                model.viewModelScope.launch { ProcessEnabledState(model, z) }
            }
            1 -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { model.setDrEdwardMode(z) }
            }
            4 -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { ApplyEnabledState(model, z) }
            }
            else -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { ApplyModeState(model, z) }
            }
        }
    }

    override fun invoke(obj: Any?) {
        when (n) {
            // obj must be Boolean for these kinds and a Number for the int kinds, or the cast
            // throws. toInt drops any fraction.
            0, 1, 4, 5 -> applyBoolValue(z = obj as Boolean)
            2, 3, 6, 7, 8, 9, 10, 11, 12, 13 -> applyIntValue(i = (obj as Number).toInt())
            14 -> {
                val it = obj as DeviceControlEquipmentDto?
                val binding = fragment.binding
                val nameView: TextView = binding.deviceNameView
                // A null DTO shows an empty name, while a DTO with a null deviceName shows
                // "unknown".
                val name = if (it != null) it.deviceName ?: "unknown" else ""
                nameView.setText(name)
                val viewModel = fragment.viewModel
                // Connects only once device info is present.
                if (viewModel.deviceInfo != null) {
                    viewModel.viewModelScope.launch { ConnectDeviceCoroutine(viewModel) }
                }
            }
            else -> {
                // Only true shows the alert and clears connectingFlag. False does nothing.
                val it = obj as Boolean?
                if (it!!) {
                    fragment.messageAlert(fragment.getString(R.string.bluetooth_connect_failed),null)
                    fragment.viewModel.connectingFlag.value = false
                }
            }
        }
    }
}
