package common

import android.app.Activity
import androidx.core.view.WindowCompat
import app.devicecontrol.state.DeviceControlFunctionTag
import app.devicecontrol.state.DeviceControlSceneFunctionItem
import app.devicecontrol.ui.DeviceControlFragment
import app.ui.compose2.DeviceControlFunctionRef
import databinding.FragmentDeviceControlBinding
import devicemode.DeviceModeContents
import pro.wellano.welnomex.R

/**
 * The functions a scene offers, each chosen and read back through the fragment: green power save
 * and light tomato with their timers, smart light without settings. Scenes drop the ones they
 * lack.
 */
fun createModeOptions(fragment: DeviceControlFragment): ArrayList<DeviceControlSceneFunctionItem> = arrayListOf(
    DeviceControlSceneFunctionItem(
        DeviceControlFunctionTag.GREEN_POWER_SAVE, 0, 0, R.string.device_control_green_power_save,
        DeviceControlFunctionRef(0, fragment), DeviceControlFunctionRef(1, fragment),
        DeviceModeContents.greenPowerSaveContent, 0, 0,
    ),
    DeviceControlSceneFunctionItem(
        DeviceControlFunctionTag.SMART_LIGHT, 0, 0, R.string.device_control_smart_light,
        DeviceControlFunctionRef(2, fragment), DeviceControlFunctionRef(3, fragment), null, 0, 0,
    ),
    DeviceControlSceneFunctionItem(
        DeviceControlFunctionTag.LIGHT_TOMATO, 0, 0, R.string.device_control_light_tomato,
        DeviceControlFunctionRef(4, fragment), DeviceControlFunctionRef(5, fragment),
        DeviceModeContents.lightTomatoContent, 0, 0,
    ),
)

/**
 * Dark status bar icons over the screen's white title bar.
 */
fun changeStatusBarIconColor(binding: FragmentDeviceControlBinding, activity: Activity) {
    WindowCompat.getInsetsController(activity.window, binding.root).isAppearanceLightStatusBars = true
}
