package app.devicecontrol.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.devicecontrol.CheckedToggleAction
import app.devicecontrol.state.DeviceControlEvent
import app.devicecontrol.state.DeviceControlFunctionAreaExtensionState
import app.devicecontrol.state.DeviceControlFunctionTag
import app.devicecontrol.state.DeviceControlOnOffState
import app.devicecontrol.state.DeviceControlSceneAreaExtensionState
import app.devicecontrol.state.DeviceControlSceneFunctionItem
import app.devicecontrol.state.DeviceControlSceneItem
import app.devicecontrol.state.DeviceControlSelectedFunctionVo
import app.devicecontrol.state.DeviceControlSliderState
import app.devicecontrol.state.SceneMode
import callbacks.ExtensionUi
import control.DeviceConnectionState
import kotlin.math.roundToInt
import pro.wellano.welnomex.R

/**
 * The lamp's control screen: the connection progress, power and the two brightness sliders, the
 * scenes with the chosen scene's functions and levels, the lamp's modes (sound, Dr. Edward and,
 * on type 1 lamps, circadian light), AI mode, delayed power-off and the links to the operator
 * profile and the AI-health page. Source form of the compiled screen (ModeTag, the *Content
 * restart lambdas and the list builder).
 */
@Composable
fun DeviceControlScreen(
    controlPanel: DeviceControlEvent,
    sceneItems: List<DeviceControlSceneItem>,
    selectedMode: LiveData<SceneMode>,
    sceneSettings: DeviceControlSceneAreaExtensionState,
    sceneNames: LiveData<Map<SceneMode, String>>,
    functionSettings: DeviceControlFunctionAreaExtensionState,
    selectedFunction: LiveData<DeviceControlSelectedFunctionVo>,
    deviceState: LiveData<DeviceConnectionState>,
) {
    val connection by deviceState.observed(DeviceConnectionState.IDLE)
    val deviceType by controlPanel.deviceTypeState.observed(0)
    val mode by selectedMode.observed(SceneMode.NONE)
    val changedFunction by selectedFunction.observed(null)
    val scrollState = rememberScrollState()
    // The custom and manual scenes and a function just turned on bring the scene's card up.
    LaunchedEffect(mode, changedFunction) {
        if (mode == SceneMode.CUSTOM || mode == SceneMode.MANUAL || changedFunction?.onOff == true) {
            scrollState.animateScrollTo(0)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
    ) {
        if (connection != DeviceConnectionState.DONE) {
            Text(stringResource(R.string.device_control_connecting), modifier = Modifier.padding(16.dp, 8.dp))
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
        ToggleRow(stringResource(R.string.device_control_power), controlPanel.mainPowerState)
        LevelSlider(stringResource(R.string.device_control_top_light), controlPanel.topLightBrightnessState, "%")
        LevelSlider(stringResource(R.string.device_control_bottom_light), controlPanel.bottomLightBrightnessState, "%")
        HorizontalDivider(color = colorResource(R.color.bg_green))
        ModeSelector(sceneItems, mode, controlPanel.scenesEnableState)
        // The functions' on/off states are read, not observed: the section is built again once
        // the lamp has been read, so a lamp opened after another shows its own.
        key(connection) {
            ContentSection(
                sceneItems.firstOrNull { it.tag == mode }, sceneSettings, sceneNames, functionSettings,
                controlPanel, changedFunction,
            )
        }
        HorizontalDivider(color = colorResource(R.color.bg_green))
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Sound and Dr. Edward belong to the lamps with modes (types 1 and 2), circadian light
            // to type 1 only.
            if (deviceType == 1 || deviceType == 2) ModeTile(controlPanel.muteState, 2)
            if (deviceType == 1 || deviceType == 2) ModeTile(controlPanel.drEdwardModeState, 1)
            if (deviceType == 1) ModeTile(controlPanel.circadianLightModeState, 0)
        }
        ToggleRow(stringResource(R.string.device_control_ai_mode), controlPanel.aiModeState)
        ToggleRow(stringResource(R.string.device_control_delay_power_off), controlPanel.delayAutoPowerOffState)
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            OutlinedButton(onClick = { controlPanel.operatorSettingTapped.invoke() }) {
                Text(stringResource(R.string.commonly_operator))
            }
            OutlinedButton(onClick = { controlPanel.openVelsaRenPage.invoke() }) {
                Text(stringResource(R.string.device_control_ai_health))
            }
        }
    }
}

/**
 * The scenes in a row: each shows its selected image while it is the current scene, and a tap
 * runs its execution with its tag.
 */
@Composable
fun ModeSelector(sceneItems: List<DeviceControlSceneItem>, mode: SceneMode, enableState: LiveData<Boolean>) {
    val enabled by enableState.observed(true)
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).alpha(if (enabled) 1f else 0.5f),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        for (item in sceneItems) {
            val selected = item.tag == mode
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.clickable(enabled = enabled) { item.execution.invoke(item.tag) },
            ) {
                Image(
                    painterResource(if (selected) item.selectedImageResourceId else item.imageResourceId),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
                Text(
                    stringResource(item.titleResourceId), fontSize = 12.sp,
                    color = if (selected) colorResource(R.color.bg_green) else Color.Gray,
                )
            }
        }
    }
}

/**
 * The chosen scene's card: its name and hint, its functions as chips (with the timers of an
 * active green power save or light tomato), and the colour-temperature sliders of the custom and
 * manual scenes.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContentSection(
    scene: DeviceControlSceneItem?,
    sceneSettings: DeviceControlSceneAreaExtensionState,
    sceneNames: LiveData<Map<SceneMode, String>>,
    functionSettings: DeviceControlFunctionAreaExtensionState,
    controlPanel: DeviceControlEvent,
    changedFunction: DeviceControlSelectedFunctionVo?,
) {
    scene ?: return
    val names by sceneNames.observed(emptyMap())
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Text(names[scene.tag] ?: stringResource(scene.hintBoxTitleRes), fontSize = 18.sp)
        Text(stringResource(scene.hintBoxMessageRes), fontSize = 13.sp, color = Color.Gray)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (function in scene.functions) {
                FunctionChip(function, functionEnableState(controlPanel, function.tag), changedFunction)
            }
        }
        for (function in scene.functions) {
            // An active function shows its own settings (the timers of green power save and light
            // tomato).
            if (function.getOnOffStatus.invoke(function.tag) == true) {
                @Suppress("UNCHECKED_CAST")
                (function.extensionComposeUi as ExtensionUi<DeviceControlFunctionAreaExtensionState>?)?.Content(functionSettings)
            }
        }
        // The custom and manual scenes show their colour-temperature sliders.
        @Suppress("UNCHECKED_CAST")
        (scene.extensionComposeUi as ExtensionUi<DeviceControlSceneAreaExtensionState>?)?.Content(sceneSettings)
    }
}

private fun functionEnableState(controlPanel: DeviceControlEvent, tag: DeviceControlFunctionTag): LiveData<Boolean> =
    when (tag) {
        DeviceControlFunctionTag.GREEN_POWER_SAVE -> controlPanel.greenPowerSaveModeEnable
        DeviceControlFunctionTag.LIGHT_TOMATO -> controlPanel.lightTomatoModeEnable
        else -> controlPanel.smartLightModeEnable
    }

@Composable
private fun FunctionChip(
    function: DeviceControlSceneFunctionItem,
    enableState: LiveData<Boolean>,
    changedFunction: DeviceControlSelectedFunctionVo?,
) {
    val enabled by enableState.observed(true)
    // The last change of this function is shown at once; the others ask the view model.
    val on = if (changedFunction?.tag == function.tag) changedFunction.onOff
    else function.getOnOffStatus.invoke(function.tag) == true
    FilterChip(
        selected = on,
        enabled = enabled,
        onClick = { function.execution.invoke(function.tag) },
        label = {
            val state = stringResource(if (on) R.string.device_control_on else R.string.device_control_off)
            Text(stringResource(function.titleResourceId) + " " + state)
        },
    )
}

/**
 * A titled switch; a tap while enabled asks for the opposite of the shown value.
 */
@Composable
private fun ToggleRow(title: String, state: DeviceControlOnOffState) {
    val checked = state.valueState.observed(false)
    val enabled = state.enableState.observed(true)
    @Suppress("UNCHECKED_CAST")
    val onToggle = CheckedToggleAction(state.onValueChanged as (Any?) -> Unit, enabled, checked, 0)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked.value, enabled = enabled.value, onValueChange = { onToggle() })
            .padding(16.dp, 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f))
        Switch(checked = checked.value, onCheckedChange = null, enabled = enabled.value)
    }
}

/**
 * A titled slider over the state's range; each move is reported, and the end of a drag.
 */
@Composable
internal fun LevelSlider(title: String, state: DeviceControlSliderState, unit: String) {
    val min by state.minValue.observed(0)
    val max by state.maxValue.observed(100)
    val value by state.valueState.observed(min)
    // The timer sliders have no enable state.
    val enabled = state.enableState?.observed(true)?.value ?: true
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp, 4.dp)) {
        Text("$title: $value$unit", fontSize = 14.sp)
        Slider(
            value = value.toFloat().coerceIn(min.toFloat(), max.toFloat()),
            onValueChange = { state.onValueChanged.invoke(it.roundToInt()) },
            valueRange = min.toFloat()..max.toFloat(),
            onValueChangeFinished = { state.onValueChangeFinished.invoke() },
            enabled = enabled,
            modifier = Modifier.semantics { contentDescription = title },
        )
    }
}

/**
 * One of the mode tiles: an icon and a title, green while the mode is on, faded while it cannot
 * be changed. Mode 0 is circadian light, 1 Dr. Edward and 2 the sound, whose title adds on or off.
 */
@Composable
private fun ModeTile(state: DeviceControlOnOffState, mode: Int) {
    val checked = state.valueState.observed(false)
    val enabled = state.enableState.observed(true)
    @Suppress("UNCHECKED_CAST")
    val onClick = CheckedToggleAction(state.onValueChanged as (Any?) -> Unit, enabled, checked, mode)
    val icon = when (mode) {
        0 -> if (checked.value) R.mipmap.ic_circadian_light_on else R.mipmap.ic_circadian_light_off
        1 -> if (checked.value) R.mipmap.ic_edward_mode_on else R.mipmap.ic_edward_mode_off
        else -> if (checked.value) R.mipmap.ic_buzzer_mode_on else R.mipmap.ic_buzzer_mode_off
    }
    val title = when (mode) {
        0 -> stringResource(R.string.device_control_circadian_light)
        1 -> stringResource(R.string.device_control_dr_edward)
        else -> stringResource(R.string.device_control_buzzer_mode) +
            stringResource(if (checked.value) R.string.device_control_on else R.string.device_control_off)
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.alpha(if (enabled.value) 1f else 0.5f).clickable(onClick = onClick),
    ) {
        Image(painterResource(icon), contentDescription = "", modifier = Modifier.size(40.dp))
        Text(
            title, textAlign = TextAlign.Center, fontSize = 14.sp,
            color = if (checked.value) colorResource(R.color.bg_green) else Color.Black,
        )
    }
}

/** The LiveData's value as Compose state, starting from its current value or [initial]. */
@Composable
internal fun <T> LiveData<out T>.observed(initial: T): State<T> =
    remember(this) { asFlow() }.collectAsState(value ?: initial)
