/*
 * Shows a lamp's control screen and wires it to an activity-scoped view model. The fragment reads
 * the device id from its arguments and loads the equipment only when the view model holds no
 * device info yet. It then renders a Compose screen built from LiveData in viewModel.controlState,
 * and each control reports back through callback objects that hold this fragment and a numeric id.
 * Leaving the screen, by the system back press or the left button, always goes through
 * saveAndClose, which asks the view model to save before popping. Because the view model outlives
 * this fragment, a later visit reuses its loaded data instead of loading again.
 */
package app.devicecontrol.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.data.welnomex.ValueMapper
import app.devicecontrol.state.CustomSceneExtensionState
import app.devicecontrol.state.DeviceControlEquipmentUiState
import app.devicecontrol.state.DeviceControlEvent
import app.devicecontrol.state.DeviceControlFunctionAreaExtensionState
import app.devicecontrol.state.DeviceControlFunctionTag
import app.devicecontrol.state.DeviceControlOnOffState as ToggleControl
import app.devicecontrol.state.DeviceControlSceneAreaExtensionState
import app.devicecontrol.state.DeviceControlSceneItem
import app.devicecontrol.state.DeviceControlSliderState as SliderControl
import app.devicecontrol.state.GreenPowerSaveFunctionState
import app.devicecontrol.state.LightTomatoFunctionState
import app.devicecontrol.state.ManualSceneExtensionState
import app.devicecontrol.state.SceneMode
import app.devicecontrol.ui.DeviceControlFragmentAction as DeviceControlValueAction
import app.devicecontrol.ui.DeviceControlFragmentLambda as DeviceControlAction
import app.devicecontrol.ui.DeviceControlFragmentTask as DeviceControlClickAction
import app.session.SessionFragment
import app.ui.compose2.DeviceControlFunctionRef
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import common.changeStatusBarIconColor
import common.createModeOptions
import databinding.FragmentDeviceControlBinding
import devicemode.DeviceModeContents
import devicemode.ModeFilter
import navigation.navigateBack
import pro.wellano.welnomex.R

class DeviceControlFragment : SessionFragment() {

    /**
     * Scoped to the host activity, so fragments of this activity that ask for this type share one
     * instance and its loaded deviceInfo.
     */
    val viewModel: DeviceControlViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDeviceControlBinding

    /**
     * Null only when the fragment has no arguments bundle; a bundle without the key still gives 0,
     * since Bundle.getInt defaults to 0.
     */
    var deviceId: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so every system back press runs saveAndClose rather than a plain
        // pop.
        val callback = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() = saveAndClose() }
        // This fragment is the lifecycle owner, so the dispatcher removes the callback once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // attaches the returned view.
        val act = FragmentDeviceControlBinding.inflate(inflater).also { binding = it }
        return act.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("DeviceControlFragment", "onResume")
    }

    override fun initViews() {
        // deviceId must be set here before loadData runs, or loadData only clears the title.
        deviceId = arguments?.getInt("BundleDeviceIdKey")
    }

    override fun loadData() {
        deviceId?.let {
            // Skips the load when the shared view model already has device info, for example on a
            // return to this screen.
            if (viewModel.deviceInfo == null) {
                observeWithLoading(viewModel.loadEquipment(it), DeviceControlAction(this, 14))
            }
        } ?: run { binding.tvTitle.text = "" }
        // Registered whether or not a device id exists, so connecting flag changes reach the
        // callback with id 15 in both cases.
        viewModel.connectingFlag.observe(this, ChangeObserver(0, DeviceControlAction(this, 15)))
    }

    override fun bindListeners() {
        // 標題和左右箭頭
        changeStatusBarIconColor(binding, requireActivity())
        binding.also {
            // Starts empty; loadData also clears it when there is no device id.
            it.tvTitle.text = ""
            // 返回按鈕
            it.btnLeftSide.run {
                visible()
                setImageResource(R.mipmap.nav_back)
                // Same exit path as the system back press, so the view model saves before
                // navigation.
                setOnClickListenerAvoidQuickCLick { saveAndClose() }
            }
            // 重置按鈕
            it.btnRightSide.run {
                visible()
                setImageResource(R.mipmap.common_light_manual_set)
                // Keeps the current levels as the custom scene without leaving the screen.
                setOnClickListenerAvoidQuickCLick { resetState() }
            }
            // The lamp's name opens its settings.
            it.deviceNameView.setOnClickListenerAvoidQuickCLick(onClick = DeviceControlClickAction(this, 5))
        }

        // Compose
        binding.composeView.setContent {
            // The main power switch writes through a MainPowerUpdater bound to the view model,
            // while the other toggles report to fragment callbacks by id.
            val mainSwitchToggle = ToggleControl(
                viewModel.controlState.mainPowerOnOff,
                MainPowerUpdater(viewModel),
                viewModel.controlState.mainPowerEnable,
            )
            // The brightness sliders get fixed bounds, wrapped in new LiveData from the range
            // pair. The temperature sliders below take their bounds from controlState instead.
            val primaryRange = DeviceControlEquipmentUiState.BRIGHTNESS_RANGE
            // Every SliderControl here follows one pattern: two bounds, the current value
            // LiveData, two callbacks, then an enable state or a number.
            val primarySlider = SliderControl(
                MutableLiveData(primaryRange.first),
                MutableLiveData(primaryRange.second),
                viewModel.controlState.topLightBrightness,
                DeviceControlAction(this, 2),
                DeviceControlValueAction(1, this),
                viewModel.controlState.topLightBrightnessEnable,
            )
            val secondaryRange = DeviceControlEquipmentUiState.BRIGHTNESS_RANGE_ALT
            val secondarySlider = SliderControl(
                MutableLiveData(secondaryRange.first),
                MutableLiveData(secondaryRange.second),
                viewModel.controlState.bottomLightBrightness,
                DeviceControlAction(this, 3),
                DeviceControlValueAction(2, this),
                viewModel.controlState.bottomLightBrightnessEnable,
            )
            val firstOptionToggle = ToggleControl(
                viewModel.controlState.aiModeOnOff,
                DeviceControlAction(this, 4),
                viewModel.controlState.aiModeEnable,
            )
            val secondOptionToggle = ToggleControl(
                viewModel.controlState.muteOnOff,
                DeviceControlAction(this, 5),
                viewModel.controlState.muteEnable,
            )
            // The delayed power off toggle gets ValueMapper.IGNORE_BOOLEAN where the other toggles
            // get a fragment callback.
            val thirdOptionToggle = ToggleControl(
                viewModel.controlState.delayPowerOffOnOff,
                ValueMapper.IGNORE_BOOLEAN,
                viewModel.controlState.delayPowerOffEnable,
            )
            // The arguments are positional in the order DeviceControlEvent declares them. Swapping
            // two entries of the same type, such as two sliders or two enable flags, would still
            // compile.
            val controlPanel = DeviceControlEvent(
                mainSwitchToggle,
                primarySlider,
                secondarySlider,
                firstOptionToggle,
                secondOptionToggle,
                thirdOptionToggle,
                DeviceControlValueAction(3, this),
                DeviceControlValueAction(0, this),
                viewModel.controlState.deviceTypeState,
                ToggleControl(
                    viewModel.controlState.circadianLightModeOnOff,
                    DeviceControlAction(this, 0),
                    viewModel.controlState.circadianLightModeEnable,
                ),
                ToggleControl(
                    viewModel.controlState.drEdwardModeOnOff,
                    DeviceControlAction(this, 1),
                    viewModel.controlState.drEdwardModeEnable,
                ),
                viewModel.controlState.currentSceneTagEnable,
                viewModel.controlState.lightTomatoModeEnable,
                viewModel.controlState.greenPowerSaveModeEnable,
                viewModel.controlState.smartLightModeEnable,
            )

            // Six scene entries in list order: creation, learn, leisure, sleep, custom and manual.
            // Each entry pairs two images, a label, a DeviceControlFunctionRef with its own id
            // from 6 to 11, and its options list.
            val modeImageNodes = ArrayList<DeviceControlSceneItem>()
            modeImageNodes.add(
                DeviceControlSceneItem(
                    SceneMode.CREATION,
                    R.mipmap.device_control_mode_creation_n,
                    R.mipmap.device_control_mode_creation_s,
                    R.string.device_mode_creation_text,
                    DeviceControlFunctionRef(6, this),
                    null,
                    createModeOptions(this),
                    R.string.device_mode_creation_text,
                    R.string.device_mode_creation_message,
                    0,
                )
            )
            modeImageNodes.add(
                DeviceControlSceneItem(
                    SceneMode.LEARN,
                    R.mipmap.device_control_mode_learn_n,
                    R.mipmap.device_control_mode_learn_s,
                    R.string.device_mode_learn_text,
                    DeviceControlFunctionRef(7, this),
                    null,
                    createModeOptions(this),
                    R.string.device_mode_learn_text,
                    R.string.device_mode_learn_message,
                    0,
                )
            )
            modeImageNodes.add(
                DeviceControlSceneItem(
                    SceneMode.LEISURE,
                    R.mipmap.device_control_mode_leisure_n,
                    R.mipmap.device_control_mode_leisure_s,
                    R.string.device_mode_leisure_text,
                    DeviceControlFunctionRef(8, this),
                    null,
                    createModeOptions(this),
                    R.string.device_mode_leisure_text,
                    R.string.device_mode_leisure_message,
                    0,
                )
            )
            modeImageNodes.add(
                DeviceControlSceneItem(
                    SceneMode.SLEEP,
                    R.mipmap.device_control_mode_sleep_n,
                    R.mipmap.device_control_mode_sleep_s,
                    R.string.device_mode_sleep_text,
                    DeviceControlFunctionRef(9, this),
                    null,
                    createModeOptions(this).apply {
                        // Sleep removes the options matched by ModeFilter(0, IS_SMART_LIGHT) from
                        // the list returned by its own createModeOptions call.
                        removeIf(ModeFilter(0, ValueMapper.IS_SMART_LIGHT))
                    },
                    R.string.device_mode_sleep_text,
                    R.string.device_mode_sleep_message,
                    0,
                )
            )
            // Custom and manual carry content from DeviceModeContents; the first four entries pass
            // null there.
            modeImageNodes.add(
                DeviceControlSceneItem(
                    SceneMode.CUSTOM,
                    R.mipmap.device_control_mode_custom_n,
                    R.mipmap.device_control_mode_custom_s,
                    R.string.device_mode_custom_mode_title,
                    DeviceControlFunctionRef(10, this),
                    DeviceModeContents.customContent,
                    createModeOptions(this).apply {
                        // Custom and manual both filter with ModeFilter(1, IS_LIGHT), unlike the
                        // sleep entry's filter.
                        removeIf(ModeFilter(1, ValueMapper.IS_LIGHT))
                    },
                    R.string.device_mode_custom_mode_title,
                    R.string.deivce_mode_custom_self_message,
                    0,
                )
            )
            modeImageNodes.add(
                DeviceControlSceneItem(
                    SceneMode.MANUAL,
                    R.mipmap.device_control_mode_manual_n,
                    R.mipmap.device_control_mode_manual_s,
                    R.string.device_mode_self_text,
                    DeviceControlFunctionRef(11, this),
                    DeviceModeContents.manualContent,
                    createModeOptions(this).apply {
                        removeIf(ModeFilter(1, ValueMapper.IS_LIGHT))
                    },
                    R.string.device_mode_self_text,
                    R.string.device_mode_self_message,
                    0,
                )
            )

            val selectedMode = viewModel.controlState.currentSceneTagState
            // DeviceControlLambda with id 0 is used directly here; it casts its two arguments to
            // numbers and passes them to viewModel.updateSettings as firstLevel and secondLevel.
            val sceneEditSliders = CustomSceneExtensionState(
                DeviceControlValueAction(5, this),
                DeviceControlLambda(this, 0),
                SliderControl(
                    viewModel.controlState.topLightTemperatureMin,
                    viewModel.controlState.topLightTemperatureMax,
                    viewModel.controlState.topLightTemperature,
                    DeviceControlAction(this, 10),
                    DeviceControlValueAction(6, this),
                    viewModel.controlState.topLightTemperatureEnable,
                ),
                SliderControl(
                    viewModel.controlState.bottomLightTemperatureMin,
                    viewModel.controlState.bottomLightTemperatureMax,
                    viewModel.controlState.bottomLightTemperature,
                    DeviceControlAction(this, 11),
                    DeviceControlValueAction(7, this),
                    viewModel.controlState.bottomLightTemperatureEnable,
                ),
            )
            // The preview sliders read and write the same temperature LiveData as the edit sliders
            // above, so both sets show the same values. Only their callback ids differ: 12 and 13
            // with value actions 8 and 4.
            val scenePreviewSliders = ManualSceneExtensionState(
                SliderControl(
                    viewModel.controlState.topLightTemperatureMin,
                    viewModel.controlState.topLightTemperatureMax,
                    viewModel.controlState.topLightTemperature,
                    DeviceControlAction(this, 12),
                    DeviceControlValueAction(8, this),
                    viewModel.controlState.topLightTemperatureEnable,
                ),
                SliderControl(
                    viewModel.controlState.bottomLightTemperatureMin,
                    viewModel.controlState.bottomLightTemperatureMax,
                    viewModel.controlState.bottomLightTemperature,
                    DeviceControlAction(this, 13),
                    DeviceControlValueAction(4, this),
                    viewModel.controlState.bottomLightTemperatureEnable,
                ),
            )
            val sceneSettings = DeviceControlSceneAreaExtensionState(sceneEditSliders, scenePreviewSliders)
            val sceneNames = viewModel.sceneListState

            // The timer sliders end with the number 32 where the other sliders pass an enable
            // state. They report to DeviceControlClickAction ids 0 to 3.
            val upperFirstRange = DeviceControlEquipmentUiState.GREEN_POWER_SAVE_OPEN_TIME_RANGE
            val upperFirstSlider = SliderControl(
                MutableLiveData(upperFirstRange.first),
                MutableLiveData(upperFirstRange.second),
                viewModel.controlState.greenPowerSaveModeOpenTime,
                DeviceControlAction(this, 6),
                DeviceControlClickAction(this, 0),
                32,
            )
            val upperSecondRange = DeviceControlEquipmentUiState.GREEN_POWER_SAVE_CLOSE_TIME_RANGE
            val upperSecondSlider = SliderControl(
                MutableLiveData(upperSecondRange.first),
                MutableLiveData(upperSecondRange.second),
                viewModel.controlState.greenPowerSaveModeCloseTime,
                DeviceControlAction(this, 7),
                DeviceControlClickAction(this, 1),
                32,
            )
            val upperSliders = GreenPowerSaveFunctionState(upperFirstSlider, upperSecondSlider)
            val lowerFirstRange = DeviceControlEquipmentUiState.TOMATO_WORK_TIME_RANGE
            val lowerFirstSlider = SliderControl(
                MutableLiveData(lowerFirstRange.first),
                MutableLiveData(lowerFirstRange.second),
                viewModel.controlState.lightTomatoModeWorkTime,
                DeviceControlAction(this, 8),
                DeviceControlClickAction(this, 2),
                32,
            )
            val lowerSecondRange = DeviceControlEquipmentUiState.TOMATO_REST_TIME_RANGE
            val lowerSecondSlider = SliderControl(
                MutableLiveData(lowerSecondRange.first),
                MutableLiveData(lowerSecondRange.second),
                viewModel.controlState.lightTomatoModeRestTime,
                DeviceControlAction(this, 9),
                DeviceControlClickAction(this, 3),
                32,
            )
            val lowerSliders = LightTomatoFunctionState(lowerFirstSlider, lowerSecondSlider)

            // 主內容
            DeviceControlScreen(
                controlPanel,
                modeImageNodes,
                selectedMode,
                sceneSettings,
                sceneNames,
                DeviceControlFunctionAreaExtensionState(upperSliders, lowerSliders),
                viewModel.modeState,
                viewModel.deviceState,
            )
        }
    }

    /**
     * Saving comes before navigateBack, so the view model's save runs while this fragment is still
     * attached.
     */
    fun saveAndClose() {
        viewModel.saveAndClose()
        navigateBack(parentFragmentManager)
    }

    /** At the end of a drag the levels are kept as the custom scene while it is chosen. */
    fun updateBrightnessAndTemperatureFinished() {
        // The same no-argument updateSettings call that resetState makes; only the scene edit
        // callback passes explicit levels.
        viewModel.updateSettings()
    }

    /**
     * Reached from the right button; it does the same as updateBrightnessAndTemperatureFinished.
     */
    fun resetState() {
        viewModel.updateSettings()
    }

    /**
     * Passes the function tag straight to the view model's setMode.
     */
    fun selectFunction(tag: DeviceControlFunctionTag) {
        viewModel.setMode(tag)
    }

    fun selectScene(tag: SceneMode) {
        // Read at call time, so before the equipment loads this may still be null or a default; it
        // is passed along as is.
        val modeValue = viewModel.controlState.deviceTypeState.value
        viewModel.setSceneTag(tag, modeValue)
    }
}
