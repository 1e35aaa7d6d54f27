/*
 * Runs a lamp's control screen: it mirrors lamp state into LiveData for the UI and turns user
 * actions into repository calls to the lamp and to local storage. waitForReady disables every
 * control and marks the connection as connecting. bindEquipment posts the per-type temperature
 * ranges and loads the stored settings row and custom scene. reconnect reads parameters, levels
 * and, for lamp-mode types, the buzzer, eye-care and circadian switches, re-enabling each control
 * whose read succeeds. User changes usually show at once and are then confirmed or corrected by
 * the lamp's reply. Levels are held as range values in the UI and converted to and from
 * percentages for the lamp.
 */
package com.wellano.welnomex.viewmodel.devicecontrol

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wellano.model.local.database.entity.EquipmentExt
import com.wellano.model.local.database.entity.EquipmentScene
import com.wellano.model.local.database.entity.Operator
import com.wellano.model.repository.EquipmentRepository
import com.wellano.model.repository.OperatorRepository
import app.ble.packet.WelnomexResponse
import app.ble.packet.Scene
import app.data.device.WelnomexDeviceController
import app.data.welnomex.WelnomexRepository
import app.devicecontrol.state.ApplyGreenPowerSaveTimes
import app.devicecontrol.state.ApplyDefaultProfile
import app.devicecontrol.state.ApplyOperatorProfile
import app.devicecontrol.state.ClearPendingJob
import app.devicecontrol.state.DeviceControlEquipmentUiState
import app.devicecontrol.state.DeviceControlFunctionTag
import app.devicecontrol.state.DeviceControlSelectedFunctionVo
import app.devicecontrol.state.SaveEquipmentScene
import app.devicecontrol.state.SceneMode
import app.devicecontrol.state.SetTimerMinutes
import app.devicecontrol.state.SyncTomatoTimes
import app.devicecontrol.state.UpdateStateFlag
import app.devicecontrol.state.DeviceControlEquipmentDto
import control.DeviceConnectionState
import util.hasLampModes
import util.readInt
import util.toHex
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lamp I/O goes through welnomexRepository and stored settings through equipmentRepository, both
 * handed to the base controller. Operators are read only from operatorRepository.
 */
class DeviceControlViewModel(
    equipmentRepository: EquipmentRepository,
    welnomexRepository: WelnomexRepository,
    private val operatorRepository: OperatorRepository
) : WelnomexDeviceController(equipmentRepository, welnomexRepository) {

    /**
     * Set to true by onDisconnected; nothing in this class sets it back to false.
     */
    val connectingFlag = MutableLiveData(false)
    /**
     * Walks through IDLE, CONNECTING, one GET_* step per forced read and DONE. reconnect and
     * onDisconnected both end on DONE.
     */
    val deviceState = MutableLiveData(DeviceConnectionState.IDLE)
    /**
     * Holds every value, enable flag and range the screen shows. Most writes go through postValue,
     * so a read of .value just after a post may still return the older value.
     */
    val controlState = DeviceControlEquipmentUiState()
    /**
     * The function last toggled and its on/off state, set by setMode and by command 5 in
     * processDeviceResponse.
     */
    val modeState = MutableLiveData(DeviceControlSelectedFunctionVo(DeviceControlFunctionTag.NONE, false))
    /**
     * Only the CUSTOM key is ever filled, with the first stored scene's name; no stored scenes
     * gives an empty map.
     */
    val sceneListState = MutableLiveData<Map<SceneMode, String>>(emptyMap())

    /**
     * Cached settings row; saveEquipmentExt edits this same object in place and stores it again.
     */
    var latestEquipmentExt: EquipmentExt? = null
    /**
     * Only the first element is used, as the custom scene.
     */
    var sceneList: List<EquipmentScene>? = null

    /**
     * Null arguments leave the stored field as it is, so callers pass only what changed, for
     * example saveEquipmentExt(latestSelectScene = tag.id).
     */
    suspend fun saveEquipmentExt(
        latestSelectScene: Int? = null,
        lightTomatoModeWorkTime: Int? = null,
        lightTomatoModeRestTime: Int? = null,
        greenPowerSaveModeOpenTime: Int? = null,
        greenPowerSaveModeCloseTime: Int? = null
    ) {
        // Without a bound device, nothing is saved.
        val deviceId = deviceInfo?.deviceId ?: return
        // With no cached row, a default row for this device is created and then filled.
        val equipmentExt = latestEquipmentExt ?: EquipmentExt.defaultExt(deviceId)
        latestSelectScene?.let { equipmentExt.latestSelectScene = it }
        lightTomatoModeWorkTime?.let { equipmentExt.lightTomatoModeWorkTime = it }
        lightTomatoModeRestTime?.let { equipmentExt.lightTomatoModeRestTime = it }
        greenPowerSaveModeOpenTime?.let { equipmentExt.greenPowerSaveModeOpenTime = it }
        greenPowerSaveModeCloseTime?.let { equipmentExt.greenPowerSaveModeCloseTime = it }
        equipmentRepository.updateLocalEquipmentExt(equipmentExt)
        // Read back, so that the next save updates the row a first save inserted (its key).
        latestEquipmentExt = equipmentRepository.getEquipmentExtById(deviceId)
    }

    /**
     * The UI takes the new times at once. The lamp and storage side is handed to
     * ApplyGreenPowerSaveTimes with the same, possibly null, arguments and force flag.
     */
    fun updatePowerSaveTime(openTime: Int? = null, closeTime: Int? = null, force: Boolean = false) {
        openTime?.let { controlState.greenPowerSaveModeOpenTime.value = it }
        closeTime?.let { controlState.greenPowerSaveModeCloseTime.value = it }
        // Launched rather than awaited, so this returns before the lamp is updated.
        viewModelScope.launch { ApplyGreenPowerSaveTimes(openTime, closeTime, force, this@DeviceControlViewModel) }
    }

    /**
     * Same pattern as updatePowerSaveTime, with SyncTomatoTimes doing the lamp and storage side.
     */
    fun updateLightTomatoTime(workTime: Int? = null, restTime: Int? = null, force: Boolean = false) {
        workTime?.let { controlState.lightTomatoModeWorkTime.value = it }
        restTime?.let { controlState.lightTomatoModeRestTime.value = it }
        viewModelScope.launch { SyncTomatoTimes(workTime, restTime, force, this@DeviceControlViewModel) }
    }

    /**
     * Shows the new levels and then sends or stores them through saveSceneSettings. force becomes
     * its eraseInit: true only stores the custom scene, false sends to the lamp.
     */
    fun updateLightLevels(
        topBrightness: Int? = null, topTemperature: Int? = null,
        bottomBrightness: Int? = null, bottomTemperature: Int? = null,
        force: Boolean = false
    ) {
        topBrightness?.let { controlState.topLightBrightness.value = it }
        topTemperature?.let { controlState.topLightTemperature.value = it }
        bottomBrightness?.let { controlState.bottomLightBrightness.value = it }
        bottomTemperature?.let { controlState.bottomLightTemperature.value = it }
        viewModelScope.launch {
            saveSceneSettings(topBrightness, topTemperature, bottomBrightness, bottomTemperature, null, force)
        }
    }

    /**
     * Fire-and-forget; setSchedule turns the minutes into seconds. For example, 45 and 10 become
     * 2700 and 600.
     */
    fun saveTimerValues(workTime: Int?, restTime: Int?) {
        viewModelScope.launch { setSchedule(workTime, restTime) }
    }

    suspend fun setPowerOnOff(on: Boolean) {
        // The requested state is shown before the lamp answers, and the reply then overwrites it.
        // If setPower returns null, the state shown before the request comes back.
        val previous = controlState.mainPowerOnOff.value
        controlState.mainPowerOnOff.postValue(on)
        controlState.mainPowerOnOff.postValue(welnomexRepository.setPower(on) ?: previous)
    }

    /**
     * A null reply leaves the shown mute state untouched; only a reply value is shown.
     */
    suspend fun setBuzzerMode(on: Boolean) {
        welnomexRepository.setBuzzerMode(on)?.let { controlState.muteOnOff.postValue(it) }
    }

    /**
     * Reads the eye-care switch back without force, so a failed read keeps the control enabled and
     * its old value.
     */
    suspend fun setDrEdwardMode(on: Boolean) {
        welnomexRepository.setEyeCareMode(on)
        loadPresetMode(false)
    }

    /**
     * Reads the switch back without force, as setDrEdwardMode does.
     */
    suspend fun setCircadianLightMode(on: Boolean) {
        welnomexRepository.setCircadianLightSwitch(on)
        loadCircadianMode(false)
    }

    /**
     * The reply is not used; callers update smartLightModeOnOff themselves.
     */
    suspend fun setSmartLightMode(on: Boolean) {
        welnomexRepository.setSmartLightMode(on)
    }

    /**
     * Fields missing from the stored row fall back to 45 and 10 for tomato work and rest, and 5
     * and 25 for the power-save times.
     */
    suspend fun loadEquipmentExt(deviceId: Int) {
        val ext = equipmentRepository.getEquipmentExtById(deviceId)
        controlState.lightTomatoModeWorkTime.postValue(ext.lightTomatoModeWorkTime ?: 45)
        controlState.lightTomatoModeRestTime.postValue(ext.lightTomatoModeRestTime ?: 10)
        controlState.greenPowerSaveModeOpenTime.postValue(ext.greenPowerSaveModeOpenTime ?: 5)
        controlState.greenPowerSaveModeCloseTime.postValue(ext.greenPowerSaveModeCloseTime ?: 25)
        // No stored scene selects LEARN. An id matching no SceneMode falls through to DEFAULT_MODE
        // on the next line.
        val sceneType = ext.latestSelectScene ?: SceneMode.LEARN.id
        val scene = SceneMode.entries.firstOrNull { it.id == sceneType } ?: DeviceControlEquipmentUiState.DEFAULT_MODE
        controlState.currentSceneTagState.postValue(scene)
        // Cached so that the next saveEquipmentExt updates this row instead of creating a default
        // one.
        latestEquipmentExt = ext
    }

    suspend fun loadSceneList(deviceId: Int) {
        sceneList = equipmentRepository.getEquipmentSceneById(deviceId)
        val map = HashMap<SceneMode, String>()
        // Only the first stored scene counts; its name becomes the CUSTOM entry. A null name
        // leaves the map empty.
        sceneList?.firstOrNull()?.name?.let { map[SceneMode.CUSTOM] = it }
        sceneListState.postValue(map)
    }

    fun getCustomScene(): EquipmentScene? {
        // An empty list throws on get(0), which is caught here, so both a null and an empty list
        // give null.
        return try { sceneList?.get(0) } catch (e: Exception) { null }
    }

    /**
     * The in-projection accepts any LiveData whose type is a supertype of List, so the caller
     * picks the element type it observes.
     */
    suspend fun loadOperators(targetLiveData: MutableLiveData<in List<*>>) {
        val list = operatorRepository.getOperatorsFromLocal()
        targetLiveData.postValue(list)
    }

    override fun onDisconnected() {
        connectingFlag.postValue(true)
        deviceState.postValue(DeviceConnectionState.DONE)
    }

    /**
     * Parameters and levels are read for every type. The lamp-mode switches are read only when
     * hasLampModes is true for the type shown. An unset type counts as 0.
     */
    override suspend fun reconnect() {
        fetchParameters(true)
        fetchBrightness(true)
        val deviceType = controlState.deviceTypeState.value ?: 0
        if (!hasLampModes(deviceType)) {
            // Without lamp modes, the connection is marked done after the two reads.
            deviceState.postValue(DeviceConnectionState.DONE)
            return
        }
        loadBuzzerMode(true)
        loadPresetMode(true)
        // The circadian switch, read by loadCircadianMode, is read only for device type 1.
        if (deviceType == 1) {
            loadCircadianMode(true)
        }
        deviceState.postValue(DeviceConnectionState.DONE)
    }

    /**
     * A null type posts 0 and leaves the temperature ranges as they were. A type missing from a
     * range map gets 1800–6500 for the top light and 1800–4000 for the bottom. Always returns
     * false.
     */
    override suspend fun bindEquipment(deviceId: Int, welnomexInfo: DeviceControlEquipmentDto?): Boolean {
        controlState.deviceTypeState.postValue(welnomexInfo?.type ?: 0)
        welnomexInfo?.type?.let { type ->
            val topRange = DeviceControlEquipmentUiState.TOP_LIGHT_TEMPERATURE_RANGES[type] ?: Pair(1800, 6500)
            val bottomRange = DeviceControlEquipmentUiState.BOTTOM_LIGHT_TEMPERATURE_RANGES[type] ?: Pair(1800, 4000)
            controlState.topLightTemperatureMin.postValue(topRange.first)
            controlState.topLightTemperatureMax.postValue(topRange.second)
            controlState.bottomLightTemperatureMin.postValue(bottomRange.first)
            controlState.bottomLightTemperatureMax.postValue(bottomRange.second)
        }
        // The stored settings are loaded before the scene list, and both are awaited before
        // returning.
        loadEquipmentExt(deviceId)
        loadSceneList(deviceId)
        return false
    }

    /**
     * Every control starts disabled; each one is enabled again only when its read succeeds.
     */
    override suspend fun waitForReady() {
        controlState.mainPowerEnable.postValue(false)
        controlState.topLightBrightnessEnable.postValue(false)
        controlState.topLightTemperatureEnable.postValue(false)
        controlState.bottomLightBrightnessEnable.postValue(false)
        controlState.bottomLightTemperatureEnable.postValue(false)
        controlState.aiModeEnable.postValue(false)
        controlState.muteEnable.postValue(false)
        controlState.drEdwardModeEnable.postValue(false)
        controlState.circadianLightModeEnable.postValue(false)
        controlState.currentSceneTagEnable.postValue(false)
        controlState.lightTomatoModeEnable.postValue(false)
        controlState.greenPowerSaveModeEnable.postValue(false)
        controlState.smartLightModeEnable.postValue(false)
        // LiveData.postValue keeps only the latest pending value until the main thread runs it.
        // The pause lets observers see IDLE as a distinct step before CONNECTING.
        deviceState.postValue(DeviceConnectionState.IDLE)
        delay(200)
        deviceState.postValue(DeviceConnectionState.CONNECTING)
    }

    override fun processDeviceResponse(response: WelnomexResponse) {
        // Command ids are logged in hex, for example 30 as 0x1e.
        val commandIdHex = response.commandId.toString(16)
        val body = response.body?.toHex()
        Log.d("DeviceControlViewModel", "processDeviceResponse: commandId: 0x$commandIdHex, data: $body")
        // Each known command updates one value from the first int of the body. A null body reads
        // as not equal to 1, so it shows "off", and unknown ids are ignored.
        when (response.commandId) {
            4 -> {
                // A value that Scene.from cannot map is ignored, and the shown scene stays.
                val scene = Scene.from(response.body?.readInt(0)) ?: return
                controlState.currentSceneTagState.postValue(SceneMode.of(scene))
            }
            5 -> {
                val on = response.body?.readInt(0) == 1
                controlState.lightTomatoModeOnOff.postValue(on)
                // The tomato switch also updates modeState, so observers of the last toggled
                // function see the lamp's change.
                modeState.postValue(DeviceControlSelectedFunctionVo(DeviceControlFunctionTag.LIGHT_TOMATO, on))
            }
            15 -> controlState.mainPowerOnOff.postValue(response.body?.readInt(0) == 1)
            30 -> controlState.aiModeOnOff.postValue(response.body?.readInt(0) == 1)
        }
    }

    /**
     * Unlike the eye-care and circadian reads, a failed buzzer read disables the control even when
     * force is false.
     */
    suspend fun loadBuzzerMode(force: Boolean) {
        if (force) deviceState.postValue(DeviceConnectionState.GET_BUZZER_MODE_STATE)
        val buzzer = welnomexRepository.getBuzzerMode()
        if (buzzer != null) {
            controlState.muteOnOff.postValue(buzzer)
            controlState.muteEnable.postValue(true)
        } else {
            controlState.muteEnable.postValue(false)
        }
    }

    /**
     * force only adds the progress step and, on a failed read, disables the switch. A non-forced
     * failed read leaves the control as it was.
     */
    suspend fun loadCircadianMode(force: Boolean) {
        if (force) deviceState.postValue(DeviceConnectionState.GET_CIRCADIAN_LIGHT_MODE_STATE)
        val circadian = welnomexRepository.getCircadianLightSwitch()
        if (circadian != null) {
            controlState.circadianLightModeOnOff.postValue(circadian)
            val scene = controlState.currentSceneTagState.value
            // In CUSTOM and MANUAL the switch is not enabled here. saveSceneSettings also disables
            // it when it moves the scene to MANUAL.
            if (scene != SceneMode.CUSTOM && scene != SceneMode.MANUAL) {
                controlState.circadianLightModeEnable.postValue(true)
            }
        } else if (force) {
            controlState.circadianLightModeEnable.postValue(false)
        }
    }

    /**
     * Same pattern as loadCircadianMode, for the eye-care switch.
     */
    suspend fun loadPresetMode(force: Boolean) {
        if (force) deviceState.postValue(DeviceConnectionState.GET_DR_EDWARD_MODE_STATE)
        val eye = welnomexRepository.getEyeCareMode()
        if (eye != null) {
            controlState.drEdwardModeOnOff.postValue(eye)
            controlState.drEdwardModeEnable.postValue(true)
        } else if (force) {
            controlState.drEdwardModeEnable.postValue(false)
        }
    }

    /**
     * Only the four presets are sent. CUSTOM, MANUAL and any other mode return here without
     * touching the lamp or the UI.
     */
    suspend fun applySceneMode(sceneMode: SceneMode) {
        val scene = when (sceneMode) {
            SceneMode.LEARN -> Scene.LEARN
            SceneMode.LEISURE -> Scene.LEISURE
            SceneMode.CREATION -> Scene.CREATION
            SceneMode.SLEEP -> Scene.SLEEP
            else -> null
        } ?: return
        welnomexRepository.setScene(scene)
        // Setting a scene is shown as turning the lamp on, without waiting for a power reply.
        controlState.mainPowerOnOff.postValue(true)
        val deviceType = controlState.deviceTypeState.value ?: 0
        // Brightness presets depend on the device type and temperature presets do not. A null from
        // the mode keeps the shown level.
        sceneMode.topLightBrightness(deviceType)?.let { controlState.topLightBrightness.postValue(it) }
        sceneMode.bottomLightBrightness(deviceType)?.let { controlState.bottomLightBrightness.postValue(it) }
        sceneMode.topLightTemperature()?.let { controlState.topLightTemperature.postValue(it) }
        sceneMode.bottomLightTemperature()?.let { controlState.bottomLightTemperature.postValue(it) }
    }

    /**
     * An unset value counts as off, and tags other than these three are always off.
     */
    fun getFunctionOnOffStatus(tag: DeviceControlFunctionTag): Boolean = when (tag) {
        DeviceControlFunctionTag.GREEN_POWER_SAVE -> controlState.greenPowerSaveModeOnOff.value ?: false
        DeviceControlFunctionTag.SMART_LIGHT -> controlState.smartLightModeOnOff.value ?: false
        DeviceControlFunctionTag.LIGHT_TOMATO -> controlState.lightTomatoModeOnOff.value ?: false
        else -> false
    }

    /**
     * When the read fails it returns before any enable flag, so the controls stay as waitForReady
     * left them.
     */
    suspend fun fetchParameters(force: Boolean) {
        if (force) deviceState.postValue(DeviceConnectionState.GET_PARAMETER)
        val params = welnomexRepository.getParameters() ?: return
        Log.d("DeviceControlViewModel", "getParameters: $params")
        controlState.mainPowerEnable.postValue(true)
        controlState.lightTomatoModeEnable.postValue(true)
        controlState.aiModeEnable.postValue(true)
        controlState.greenPowerSaveModeEnable.postValue(true)
        controlState.smartLightModeEnable.postValue(true)
        controlState.currentSceneTagEnable.postValue(true)
        controlState.mainPowerOnOff.postValue(params.powerOn)
        controlState.lightTomatoModeOnOff.postValue(params.tomatoModeOn)
        controlState.aiModeOnOff.postValue(params.aiModeOn)
        controlState.greenPowerSaveModeOnOff.postValue(params.greenPowerSaveModeOn)
        controlState.smartLightModeOnOff.postValue(params.smartLightModeOn)
        // A scene from the lamp is shown and stored as the last choice. If the lamp gives no scene
        // while CUSTOM is shown, the stored custom levels are sent again.
        val scene = params.scene
        if (scene != null) {
            val sceneTag = SceneMode.of(scene)
            controlState.currentSceneTagState.postValue(sceneTag)
            saveEquipmentExt(latestSelectScene = sceneTag.id)
        } else if (controlState.currentSceneTagState.value == SceneMode.CUSTOM) {
            applyCustomScene()
        }
        // When tomato mode is on, the stored work and rest minutes are resent. The launch is not
        // awaited.
        if (params.tomatoModeOn) {
            saveTimerValues(controlState.lightTomatoModeWorkTime.value, controlState.lightTomatoModeRestTime.value)
        }
        // The open time goes straight to the repository and the close time through
        // SetTimerMinutes. Both launches run independently and are not awaited; a null time sends
        // nothing.
        if (params.greenPowerSaveModeOn) {
            val openTime = controlState.greenPowerSaveModeOpenTime.value
            viewModelScope.launch { openTime?.let { welnomexRepository.setGreenPowerSaveModeOpenTime(it) } }
            val closeTime = controlState.greenPowerSaveModeCloseTime.value
            viewModelScope.launch { closeTime?.let { SetTimerMinutes(this@DeviceControlViewModel, it) } }
        }
    }

    /**
     * A failed read disables all four level controls and leaves their values.
     */
    suspend fun fetchBrightness(force: Boolean) {
        if (force) deviceState.postValue(DeviceConnectionState.GET_BRIGHTNESS_AND_TEMPERATURE)
        val brightness = welnomexRepository.getBrightness()
        if (brightness == null) {
            controlState.topLightBrightnessEnable.postValue(false)
            controlState.topLightTemperatureEnable.postValue(false)
            controlState.bottomLightBrightnessEnable.postValue(false)
            controlState.bottomLightTemperatureEnable.postValue(false)
            return
        }
        Log.d("DeviceControlViewModel", "getBrightness: $brightness")
        val topBrightnessRange = DeviceControlEquipmentUiState.BRIGHTNESS_RANGE
        val bottomBrightnessRange = DeviceControlEquipmentUiState.BRIGHTNESS_RANGE_ALT
        // Temperature ranges come from bindEquipment, with the same defaults it uses when none
        // were posted.
        val topTemperatureMin = controlState.topLightTemperatureMin.value ?: 1800
        val topTemperatureMax = controlState.topLightTemperatureMax.value ?: 6500
        val bottomTemperatureMin = controlState.bottomLightTemperatureMin.value ?: 1800
        val bottomTemperatureMax = controlState.bottomLightTemperatureMax.value ?: 4000
        // Device reports percentages; map them onto the value ranges
        val topBrightness = (brightness.topLightBrightness / 100f *
            (topBrightnessRange.second - topBrightnessRange.first) + topBrightnessRange.first).toInt()
        // Worked example: 50% on the default top range 1800–6500 gives 0.5 × 4700 + 1800 = 4150.
        // toInt truncates, so 33% gives 3351.
        val topTemperature = (brightness.topLightTemperature / 100f *
            (topTemperatureMax - topTemperatureMin) + topTemperatureMin).toInt()
        val bottomBrightness = (brightness.bottomLightBrightness / 100f *
            (bottomBrightnessRange.second - bottomBrightnessRange.first) + bottomBrightnessRange.first).toInt()
        val bottomTemperature = (brightness.bottomLightTemperature / 100f *
            (bottomTemperatureMax - bottomTemperatureMin) + bottomTemperatureMin).toInt()
        // Values that did not change are not posted again, which spares observers a redundant
        // update.
        if (controlState.topLightBrightness.value != topBrightness) {
            controlState.topLightBrightness.postValue(topBrightness)
        }
        if (controlState.topLightTemperature.value != topTemperature) {
            controlState.topLightTemperature.postValue(topTemperature)
        }
        if (controlState.bottomLightBrightness.value != bottomBrightness) {
            controlState.bottomLightBrightness.postValue(bottomBrightness)
        }
        if (controlState.bottomLightTemperature.value != bottomTemperature) {
            controlState.bottomLightTemperature.postValue(bottomTemperature)
        }
        controlState.topLightBrightnessEnable.postValue(true)
        controlState.topLightTemperatureEnable.postValue(true)
        controlState.bottomLightBrightnessEnable.postValue(true)
        controlState.bottomLightTemperatureEnable.postValue(true)
    }

    /**
     * Each null level falls back to the shown value, then to 0. name is used only when a new
     * custom scene row is created; an existing row keeps its own name.
     */
    suspend fun saveSceneSettings(
        topBrightness: Int?, topTemperature: Int?, bottomBrightness: Int?, bottomTemperature: Int?,
        name: String? = null, eraseInit: Boolean = false
    ) {
        val newTopBrightness = topBrightness ?: controlState.topLightBrightness.value ?: 0
        val newTopTemperature = topTemperature ?: controlState.topLightTemperature.value ?: 0
        val newBottomBrightness = bottomBrightness ?: controlState.bottomLightBrightness.value ?: 0
        val newBottomTemperature = bottomTemperature ?: controlState.bottomLightTemperature.value ?: 0
        val sceneName = name ?: getCustomScene()?.name
        val currentScene = controlState.currentSceneTagState.value
        // Changing a level while a preset is shown switches to MANUAL. For lamp-mode types, this
        // also turns smart light and circadian off in the UI and, through separate unawaited
        // launches, on the lamp.
        if (currentScene != SceneMode.CUSTOM && currentScene != SceneMode.MANUAL) {
            controlState.currentSceneTagState.postValue(SceneMode.MANUAL)
            if (hasLampModes(controlState.deviceTypeState.value)) {
                controlState.smartLightModeOnOff.postValue(false)
                controlState.circadianLightModeOnOff.postValue(false)
                controlState.circadianLightModeEnable.postValue(false)
                viewModelScope.launch { setSmartLightMode(false) }
                viewModelScope.launch { setCircadianLightMode(false) }
            }
        }
        // The custom scene is written only while CUSTOM is shown and eraseInit is set. The first
        // stored scene is reused, or a new row with customTag 1 is created.
        if (currentScene == SceneMode.CUSTOM && eraseInit) {
            val exist = getCustomScene()
            val newScene = exist ?: EquipmentScene(deviceId = deviceInfo?.deviceId, customTag = 1, name = sceneName)
            newScene.topLightBrightness = newTopBrightness
            newScene.topLightTemperature = newTopTemperature
            newScene.bottomLightBrightness = newBottomBrightness
            newScene.bottomLightTemperature = newBottomTemperature
            equipmentRepository.updateLocalEquipmentScene(newScene)
            // Reloading refreshes sceneList and the CUSTOM name, so the next getCustomScene sees
            // the row just written.
            deviceInfo?.deviceId?.let { loadSceneList(it) }
        }
        // With eraseInit set the values are only stored, not sent to the lamp
        if (eraseInit) return
        // These switches are turned off and awaited before the levels are sent.
        if (controlState.smartLightModeOnOff.value == true) {
            controlState.smartLightModeOnOff.postValue(false)
            setSmartLightMode(false)
        }
        if (controlState.circadianLightModeOnOff.value == true) {
            controlState.circadianLightModeOnOff.postValue(false)
            setCircadianLightMode(false)
        }
        val topBrightnessRange = DeviceControlEquipmentUiState.BRIGHTNESS_RANGE
        val bottomBrightnessRange = DeviceControlEquipmentUiState.BRIGHTNESS_RANGE_ALT
        val topTemperatureMin = controlState.topLightTemperatureMin.value ?: 1800
        val topTemperatureMax = controlState.topLightTemperatureMax.value ?: 6500
        val bottomTemperatureMin = controlState.bottomLightTemperatureMin.value ?: 1800
        val bottomTemperatureMax = controlState.bottomLightTemperatureMax.value ?: 4000
        // The lamp expects percentages of each value range
        val topBrightnessPercent = (((newTopBrightness - topBrightnessRange.first) * 100).toFloat() /
            (topBrightnessRange.second - topBrightnessRange.first)).toInt()
        val topCctPercent = (((newTopTemperature - topTemperatureMin) * 100).toFloat() /
            (topTemperatureMax - topTemperatureMin)).toInt()
        val bottomBrightnessPercent = (((newBottomBrightness - bottomBrightnessRange.first) * 100).toFloat() /
            (bottomBrightnessRange.second - bottomBrightnessRange.first)).toInt()
        val bottomCctPercent = (((newBottomTemperature - bottomTemperatureMin) * 100).toFloat() /
            (bottomTemperatureMax - bottomTemperatureMin)).toInt()
        // The four percentages go to the lamp in one call, in the order top brightness, top
        // temperature, bottom brightness, bottom temperature.
        welnomexRepository.controlBrightness(topBrightnessPercent, topCctPercent, bottomBrightnessPercent, bottomCctPercent)
    }

    // Minutes are sent to the lamp as seconds
    private suspend fun setSchedule(workMinutes: Int?, restMinutes: Int?) {
        // A null time sends 0 seconds.
        val workSeconds = (workMinutes ?: 0) * 60
        val restSeconds = (restMinutes ?: 0) * 60
        welnomexRepository.setTomatoModeTime(workSeconds, restSeconds)
    }

    /**
     * Shows the stored custom scene's levels and sends them to the lamp.
     */
    private suspend fun applyCustomScene() {
        // With no stored custom scene nothing happens. Each null level keeps the shown value, and
        // saveSceneSettings then fills it from the UI before sending.
        getCustomScene()?.let { customScene ->
            Log.e("DeviceControlViewModel", "getParameters: customScene=$customScene")
            customScene.topLightBrightness?.let { controlState.topLightBrightness.postValue(it) }
            customScene.topLightTemperature?.let { controlState.topLightTemperature.postValue(it) }
            customScene.bottomLightBrightness?.let { controlState.bottomLightBrightness.postValue(it) }
            customScene.bottomLightTemperature?.let { controlState.bottomLightTemperature.postValue(it) }
            // eraseInit stays false here, so the levels are sent to the lamp, not stored again.
            saveSceneSettings(
                customScene.topLightBrightness, customScene.topLightTemperature,
                customScene.bottomLightBrightness, customScene.bottomLightTemperature
            )
        }
    }

    /**
     * Shows [tag] at once and keeps it as the lamp's last scene. A preset goes to the lamp with its
     * levels, the custom scene sends its stored levels, and manual keeps the current ones. The
     * presets read the lamp type from the state, not from [deviceType].
     */
    fun setSceneTag(tag: SceneMode, @Suppress("UNUSED_PARAMETER") deviceType: Int?) {
        // setValue runs on the calling thread, which LiveData requires to be the main thread.
        controlState.currentSceneTagState.value = tag
        viewModelScope.launch {
            if (tag == SceneMode.CUSTOM) applyCustomScene() else applySceneMode(tag)
            // The choice is stored only after the scene has been applied. A preset is stored even
            // when it is not one of the four that applySceneMode sends.
            saveEquipmentExt(latestSelectScene = tag.id)
        }
    }

    /**
     * Turns the function [tag] over. The new state shows at once; the lamp's answer replaces it, and
     * no answer restores the old state.
     */
    fun setMode(tag: DeviceControlFunctionTag) {
        // Only these three tags can be toggled; any other tag returns before changing anything.
        val state = when (tag) {
            DeviceControlFunctionTag.GREEN_POWER_SAVE -> controlState.greenPowerSaveModeOnOff
            DeviceControlFunctionTag.SMART_LIGHT -> controlState.smartLightModeOnOff
            DeviceControlFunctionTag.LIGHT_TOMATO -> controlState.lightTomatoModeOnOff
            else -> return
        }
        // Worked example: shown off gives on = true, shown at once. If the repository returns
        // null, the reply is !on = false and the switch goes back to off.
        val on = !getFunctionOnOffStatus(tag)
        state.value = on
        modeState.value = DeviceControlSelectedFunctionVo(tag, on)
        // The lamp call runs in a launch, so the UI may briefly show the requested state before
        // the reply corrects it.
        viewModelScope.launch {
            val reply = when (tag) {
                DeviceControlFunctionTag.GREEN_POWER_SAVE -> welnomexRepository.setGreenPowerSaveMode(on)
                DeviceControlFunctionTag.SMART_LIGHT -> welnomexRepository.setSmartLightMode(on)
                else -> welnomexRepository.setTomatoMode(on)
            } ?: !on
            state.postValue(reply)
            modeState.postValue(DeviceControlSelectedFunctionVo(tag, reply))
        }
    }

    /** The AI mode switch. */
    suspend fun syncDeviceModes(enabled: Boolean) {
        // The flag and this view model are handed to UpdateStateFlag, which does the work.
        UpdateStateFlag(this, enabled)
    }

    /** Renames the custom scene. */
    fun saveCustomScene(name: String) {
        viewModelScope.launch { SaveEquipmentScene(this@DeviceControlViewModel, name) }
    }

    /**
     * Keeps the current levels, with the given colour temperatures, as the custom scene while it is
     * chosen (force: stored, not sent).
     */
    fun updateSettings(firstLevel: Int? = null, secondLevel: Int? = null) {
        // Only temperatures are passed; brightness falls back to the shown values in
        // saveSceneSettings.
        updateLightLevels(topTemperature = firstLevel, bottomTemperature = secondLevel, force = true)
    }

    /** Lets the lamp go when the screen closes. */
    fun saveAndClose() {
        viewModelScope.launch { ClearPendingJob(this@DeviceControlViewModel) }
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared first.
     */
    fun applyDefaultProfile() {
        viewModelScope.launch { ApplyDefaultProfile(this@DeviceControlViewModel) }
    }

    /**
     * The operator is passed to ApplyOperatorProfile as given, in a launch that is not awaited.
     */
    fun applyOperatorProfile(operator: Operator) {
        viewModelScope.launch { ApplyOperatorProfile(this@DeviceControlViewModel, operator) }
    }
}
