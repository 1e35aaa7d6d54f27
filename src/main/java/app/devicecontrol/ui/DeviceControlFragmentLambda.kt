package app.devicecontrol.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.data.device.ConnectDeviceCoroutine
import app.devicecontrol.state.ApplyEnabledState
import app.devicecontrol.state.ApplyModeState
import app.devicecontrol.state.DeviceControlEquipmentDto
import app.devicecontrol.state.ProcessEnabledState
import app.devicecontrol.state.UpdateStateFlag
import app.scopes.Scopes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import pro.wellano.welnomex.R

/**
 * n selects which view model update runs and what type invoke expects obj to be.
 */
class DeviceControlFragmentLambda(val fragment: DeviceControlFragment, val n: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    fun applyIntValue(i: Int) {
        when (n) {
            2 -> fragment.getViewModel().updateLightLevels(level = i)
            3 -> fragment.getViewModel().updateLightLevels(intensity = i)
            6 -> fragment.getViewModel().updatePowerSaveTime(startTime = i)
            7 -> fragment.getViewModel().updatePowerSaveTime(endTime = i)
            8 -> fragment.getViewModel().updateLightTomatoTime(startTime = i)
            9 -> fragment.getViewModel().updateLightTomatoTime(endTime = i)
            10 -> fragment.getViewModel().updateLightLevels(stage = i)
            11 -> fragment.getViewModel().updateLightLevels(timeLength = i)
            // Kinds 10 and 12 both set stage. 11 and 13 both set timeLength, with 13 reaching it
            // through else.
            12 -> fragment.getViewModel().updateLightLevels(stage = i)
            else -> fragment.getViewModel().updateLightLevels(timeLength = i)
        }
    }

    fun applyBoolValue(z: Boolean) {
        when (n) {
            0 -> {
                val model = fragment.getViewModel()
                // Each boolean update is launched in the view model's scope and returns before it
                // completes.
                k_2.T(Scopes.viewModelScope(model), null, 0, ProcessEnabledState(model, z, null), 3)
            }
            1 -> {
                val model = fragment.getViewModel()
                k_2.T(Scopes.viewModelScope(model), null, 0, UpdateStateFlag(model, z, null), 3)
            }
            4 -> {
                val model = fragment.getViewModel()
                k_2.T(Scopes.viewModelScope(model), null, 0, ApplyEnabledState(model, z, null), 3)
            }
            else -> {
                val model = fragment.getViewModel()
                k_2.T(Scopes.viewModelScope(model), null, 0, ApplyModeState(model, z, null), 3)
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
                val nameView: TextView = binding.deviceNameView as AppCompatTextView
                // A null DTO shows an empty name, while a DTO with a null deviceName shows
                // "unknown".
                val name = if (it != null) it.deviceName ?: "unknown" else ""
                nameView.setText(name)
                val viewModel = fragment.getViewModel()
                // Connects only once device info is present.
                if (viewModel.deviceInfo != null) {
                    k_2.T(Scopes.viewModelScope(viewModel), null, 0, ConnectDeviceCoroutine(viewModel, null), 3)
                }
            }
            else -> {
                // Only true shows the alert and clears connectingFlag. False does nothing.
                val it = obj as Boolean?
                if (it!!) {
                    fragment.messageAlert(fragment.getString(R.string.bluetooth_connect_failed),null)
                    fragment.getViewModel().connectingFlag.k(false)
                }
            }
        }
    }
}
