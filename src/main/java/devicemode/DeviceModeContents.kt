/*
 * Extension panels for the lamp control screen. Each is an ExtensionUi that receives the scene or
 * function area's extension state and lays out Compose controls from it. The custom scene adds
 * rename and save buttons above its two colour-temperature sliders, and the manual scene shows the
 * same sliders without buttons. Green power save and light tomato each show two time sliders. The
 * sliders edit the states they are given, and nothing here keeps state of its own.
 */
package devicemode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.devicecontrol.state.DeviceControlFunctionAreaExtensionState
import app.devicecontrol.state.DeviceControlSceneAreaExtensionState
import app.devicecontrol.ui.LevelSlider
import callbacks.ExtensionUi
import pro.wellano.welnomex.R

/**
 * The settings a scene or a function shows under the scene's card: the custom scene's name and
 * save buttons with its colour-temperature sliders, the manual scene's sliders, and the timers of
 * green power save and light tomato.
 */
object DeviceModeContents {
    val customContent = ExtensionUi<DeviceControlSceneAreaExtensionState> { settings ->
        val custom = settings.customSceneExtensionState
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { custom.onTapEditName.invoke() }) {
                Text(stringResource(R.string.device_control_edit_name))
            }
            // The slider values are read when save is tapped, not when the panel is composed. So
            // the save gets the top and bottom temperatures as they are set at that moment.
            OutlinedButton(onClick = {
                custom.onTapSave.invoke(
                    custom.topLightTemperatureSliderState.valueState.value,
                    custom.bottomLightTemperatureSliderState.valueState.value,
                )
            }) {
                Text(stringResource(R.string.save))
            }
        }
        // LevelSlider's third argument is "K" for the temperature sliders and empty for the timer
        // sliders below.
        LevelSlider(stringResource(R.string.device_control_top_temperature), custom.topLightTemperatureSliderState, "K")
        LevelSlider(stringResource(R.string.device_control_bottom_temperature), custom.bottomLightTemperatureSliderState, "K")
    }

    val manualContent = ExtensionUi<DeviceControlSceneAreaExtensionState> { settings ->
        val manual = settings.manualSceneExtensionState
        LevelSlider(stringResource(R.string.device_control_top_temperature), manual.topLightTemperatureSliderState, "K")
        LevelSlider(stringResource(R.string.device_control_bottom_temperature), manual.bottomLightTemperatureSliderState, "K")
    }

    val greenPowerSaveContent = ExtensionUi<DeviceControlFunctionAreaExtensionState> { settings ->
        val green = settings.greenPowerSaveFunctionState
        LevelSlider(stringResource(R.string.device_control_green_power_save_open_time), green.openTimeSliderState, "")
        LevelSlider(stringResource(R.string.device_control_green_power_save_close_time), green.closeTimeSliderState, "")
    }

    val lightTomatoContent = ExtensionUi<DeviceControlFunctionAreaExtensionState> { settings ->
        val tomato = settings.lightTomatoFunctionState
        // Work time and rest time are two separate slider states held in lightTomatoFunctionState.
        LevelSlider(stringResource(R.string.device_control_light_tomato_work_time), tomato.workTimeSliderState, "")
        LevelSlider(stringResource(R.string.device_control_light_tomato_rest_time), tomato.restTimeSliderState, "")
    }
}
