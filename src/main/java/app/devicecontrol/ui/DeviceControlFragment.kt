package app.devicecontrol.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.r0_2
import androidx.lifecycle.MutableLiveData
import app.session.SessionFragment
import callbacks.SharedCallbacks
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel
import common.changeStatusBarIconColor
import common.createModeOptions
import databinding.FragmentDeviceControlBinding
import devicemode.DeviceModeAction
import devicemode.DeviceModeContents
import devicemode.ModeFilter
import devicestate.ControlPanelState
import devicestate.ControlRanges
import devicestate.ControlTag
import devicestate.DeviceMode
import devicestate.ExtraLevelSettings
import devicestate.LowerLevelSliders
import devicestate.ModeImageNode
import devicestate.SceneEditSliders
import devicestate.ScenePreviewSliders
import devicestate.SceneSettings
import devicestate.SliderControl
import devicestate.ToggleControl
import devicestate.UpperLevelSliders
import navigation.navigateBack
import pro.wellano.welnomex.R

/**
 * Device control screen. Views are bound in XML, and the main content is built in Compose and
 * wired to the shared view model's control state.
 */
class DeviceControlFragment : SessionFragment() {

    /**
     * Scoped to the activity, so deviceDetail and control state outlive this fragment and are
     * shared with other fragments of the same activity.
     */
    val viewModel: DeviceControlViewModel by activityViewModels()

    lateinit var binding: FragmentDeviceControlBinding

    var deviceId: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = r0_2(this, 1)
        // Passing this fragment as lifecycle owner makes the callback active only while the
        // fragment is at least STARTED, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is set before the root is returned; the later setup methods read the lateinit
        // binding and would throw if called before this.
        val act = FragmentDeviceControlBinding.inflate(inflater).also { binding = it }
        return act.root as ConstraintLayout
    }

    override fun onResume() {
        super.onResume()
        Log.d("DeviceControlFragment", "onResume")
    }

    override fun initViews() {
        // getInt returns 0 when arguments exist but lack the key, so deviceId is null only when
        // there are no arguments at all.
        deviceId = arguments?.getInt("BundleDeviceIdKey")
    }

    override fun loadData() {
        deviceId?.let {
            // Fetches only when deviceDetail is unset, so coming back to this screen in the same
            // activity reuses the already loaded detail.
            if (viewModel.deviceDetail == null) {
                observeWithLoading(viewModel.fetchParameters(it), DeviceControlAction(this, 14))
            }
        } ?: run { (binding.tvTitle as AppCompatTextView).text = "" }
        // Observed whether or not a device id was given.
        viewModel.connectingFlag.observe(this, ObserverAdapter(0, DeviceControlAction(this, 15)))
    }

    override fun bindListeners() {
        // 標題和左右箭頭
        changeStatusBarIconColor(binding, requireActivity())
        // The title starts blank.
        binding.also {
            (it.tvTitle as AppCompatTextView).text = ""
            // 返回按鈕
            (it.btnLeftSide as AppCompatImageButton).run {
                visible()
                setImageResource(R.mipmap.nav_back)
                // Same path as saveAndClose: the view model saves before navigating back.
                setOnClickListenerAvoidQuickCLick { saveAndClose() }
            }
            // 重置按鈕
            (it.btnRightSide as AppCompatImageButton).run {
                visible()
                setImageResource(R.mipmap.common_light_manual_set)
                // Reset clears settings to defaults without leaving the screen.
                setOnClickListenerAvoidQuickCLick { resetState() }
            }
        }

        // Compose
        (binding.composeView as ComposeView).setContent {
            val mainSwitchToggle = ToggleControl(
                viewModel.controlState.mainSwitch,
                MainSwitchAction(viewModel),
                viewModel.controlState.mainSwitchEnabled,
            )
            // Fixed range wrapped in new LiveData each time this content is built. The scene
            // sliders below instead take min and max from controlState, so their limits can
            // change.
            val primaryRange = ControlRanges.primaryLevelRange
            val primarySlider = SliderControl(
                MutableLiveData(primaryRange.first),
                MutableLiveData(primaryRange.second),
                viewModel.controlState.primaryLevel,
                DeviceControlAction(this, 2),
                DeviceControlValueAction(1, this),
                viewModel.controlState.primaryLevelEnabled,
            )
            val secondaryRange = ControlRanges.secondaryLevelRange
            val secondarySlider = SliderControl(
                MutableLiveData(secondaryRange.first),
                MutableLiveData(secondaryRange.second),
                viewModel.controlState.secondaryLevel,
                DeviceControlAction(this, 3),
                DeviceControlValueAction(2, this),
                viewModel.controlState.secondaryLevelEnabled,
            )
            val firstOptionToggle = ToggleControl(
                viewModel.controlState.firstOption,
                DeviceControlAction(this, 4),
                viewModel.controlState.firstOptionEnabled,
            )
            val secondOptionToggle = ToggleControl(
                viewModel.controlState.secondOption,
                DeviceControlAction(this, 5),
                viewModel.controlState.secondOptionEnabled,
            )
            // Unlike the other toggles, this one uses a shared callback, not an action bound to
            // this fragment.
            val thirdOptionToggle = ToggleControl(
                viewModel.controlState.thirdOption,
                SharedCallbacks.thirdOptionChange,
                viewModel.controlState.thirdOptionEnabled,
            )
            val controlPanel = ControlPanelState(
                mainSwitchToggle,
                primarySlider,
                secondarySlider,
                firstOptionToggle,
                secondOptionToggle,
                thirdOptionToggle,
                DeviceControlValueAction(3, this),
                DeviceControlValueAction(0, this),
                viewModel.controlState.modeValue,
                ToggleControl(
                    viewModel.controlState.fourthOption,
                    DeviceControlAction(this, 0),
                    viewModel.controlState.fourthOptionEnabled,
                ),
                ToggleControl(
                    viewModel.controlState.fifthOption,
                    DeviceControlAction(this, 1),
                    viewModel.controlState.fifthOptionEnabled,
                ),
                viewModel.controlState.firstIndicator,
                viewModel.controlState.secondIndicator,
                viewModel.controlState.thirdIndicator,
                viewModel.controlState.fourthIndicator,
            )

            // Six mode nodes, each with its own image pair, title, card text and action id, from 6
            // to 11.
            val modeImageNodes = ArrayList<ModeImageNode>()
            modeImageNodes.add(
                ModeImageNode(
                    key = DeviceMode.CREATION,
                    imageResIdA = R.mipmap.device_control_mode_creation_n,
                    imageResIdB = R.mipmap.device_control_mode_creation_s,
                    textResId = R.string.device_mode_creation_text,
                    action = DeviceModeAction(6, this),
                    disableAction = createModeOptions(this),
                    cardTitleTextId = R.string.device_mode_creation_text,
                    cardLightContentTextId = R.string.device_mode_creation_message,
                )
            )
            modeImageNodes.add(
                ModeImageNode(
                    key = DeviceMode.LEARN,
                    imageResIdA = R.mipmap.device_control_mode_learn_n,
                    imageResIdB = R.mipmap.device_control_mode_learn_s,
                    textResId = R.string.device_mode_learn_text,
                    action = DeviceModeAction(7, this),
                    disableAction = createModeOptions(this),
                    cardTitleTextId = R.string.device_mode_learn_text,
                    cardLightContentTextId = R.string.device_mode_learn_message,
                )
            )
            modeImageNodes.add(
                ModeImageNode(
                    key = DeviceMode.LEISURE,
                    imageResIdA = R.mipmap.device_control_mode_leisure_n,
                    imageResIdB = R.mipmap.device_control_mode_leisure_s,
                    textResId = R.string.device_mode_leisure_text,
                    action = DeviceModeAction(8, this),
                    disableAction = createModeOptions(this),
                    cardTitleTextId = R.string.device_mode_leisure_text,
                    cardLightContentTextId = R.string.device_mode_leisure_message,
                )
            )
            modeImageNodes.add(
                ModeImageNode(
                    key = DeviceMode.SLEEP,
                    imageResIdA = R.mipmap.device_control_mode_sleep_n,
                    imageResIdB = R.mipmap.device_control_mode_sleep_s,
                    textResId = R.string.device_mode_sleep_text,
                    action = DeviceModeAction(9, this),
                    disableAction = createModeOptions(this).apply {
                        // Only sleep, custom and manual trim their option lists; creation, learn
                        // and leisure keep the full list from createModeOptions.
                        removeIf(ModeFilter(0, SharedCallbacks.sleepModeFilter))
                    },
                    cardTitleTextId = R.string.device_mode_sleep_text,
                    cardLightContentTextId = R.string.device_mode_sleep_message,
                )
            )
            modeImageNodes.add(
                ModeImageNode(
                    key = DeviceMode.CUSTOM,
                    imageResIdA = R.mipmap.device_control_mode_custom_n,
                    imageResIdB = R.mipmap.device_control_mode_custom_s,
                    textResId = R.string.device_mode_custom_mode_title,
                    action = DeviceModeAction(10, this),
                    disableAction = createModeOptions(this).apply {
                        // Custom and manual apply the same filter, id 1 with manualModeFilter, so
                        // their option lists end up matching.
                        removeIf(ModeFilter(1, SharedCallbacks.manualModeFilter))
                    },
                    childrenModeAction = DeviceModeContents.customContent,
                    cardTitleTextId = R.string.device_mode_custom_mode_title,
                    cardLightContentTextId = R.string.deivce_mode_custom_self_message,
                )
            )
            modeImageNodes.add(
                ModeImageNode(
                    key = DeviceMode.MANUAL,
                    imageResIdA = R.mipmap.device_control_mode_manual_n,
                    imageResIdB = R.mipmap.device_control_mode_manual_s,
                    textResId = R.string.device_mode_self_text,
                    action = DeviceModeAction(11, this),
                    disableAction = createModeOptions(this).apply {
                        removeIf(ModeFilter(1, SharedCallbacks.manualModeFilter))
                    },
                    childrenModeAction = DeviceModeContents.manualContent,
                    cardTitleTextId = R.string.device_mode_self_text,
                    cardLightContentTextId = R.string.device_mode_self_message,
                )
            )

            val selectedMode = viewModel.controlState.selectedMode
            // The edit and preview slider pairs bind the same min, max, level and enabled
            // LiveData, so moving one pair updates the other. Only their callbacks differ.
            val sceneEditSliders = SceneEditSliders(
                DeviceControlValueAction(5, this),
                DeviceControlLambda(this, 0),
                SliderControl(
                    viewModel.controlState.sceneFirstMin,
                    viewModel.controlState.sceneFirstMax,
                    viewModel.controlState.sceneFirstLevel,
                    DeviceControlAction(this, 10),
                    DeviceControlValueAction(6, this),
                    viewModel.controlState.sceneFirstEnabled,
                ),
                SliderControl(
                    viewModel.controlState.sceneSecondMin,
                    viewModel.controlState.sceneSecondMax,
                    viewModel.controlState.sceneSecondLevel,
                    DeviceControlAction(this, 11),
                    DeviceControlValueAction(7, this),
                    viewModel.controlState.sceneSecondEnabled,
                ),
            )
            val scenePreviewSliders = ScenePreviewSliders(
                SliderControl(
                    viewModel.controlState.sceneFirstMin,
                    viewModel.controlState.sceneFirstMax,
                    viewModel.controlState.sceneFirstLevel,
                    DeviceControlAction(this, 12),
                    DeviceControlValueAction(8, this),
                    viewModel.controlState.sceneFirstEnabled,
                ),
                SliderControl(
                    viewModel.controlState.sceneSecondMin,
                    viewModel.controlState.sceneSecondMax,
                    viewModel.controlState.sceneSecondLevel,
                    DeviceControlAction(this, 13),
                    DeviceControlValueAction(4, this),
                    viewModel.controlState.sceneSecondEnabled,
                ),
            )
            val sceneSettings = SceneSettings(sceneEditSliders, scenePreviewSliders)
            val sceneNames = viewModel.sceneNames

            val upperFirstRange = ControlRanges.upperFirstRange
            // Upper and lower sliders pass no enabled state, unlike the panel and scene sliders.
            val upperFirstSlider = SliderControl(
                MutableLiveData(upperFirstRange.first),
                MutableLiveData(upperFirstRange.second),
                viewModel.controlState.upperFirstLevel,
                DeviceControlAction(this, 6),
                DeviceControlClickAction(this, 0),
            )
            val upperSecondRange = ControlRanges.upperSecondRange
            val upperSecondSlider = SliderControl(
                MutableLiveData(upperSecondRange.first),
                MutableLiveData(upperSecondRange.second),
                viewModel.controlState.upperSecondLevel,
                DeviceControlAction(this, 7),
                DeviceControlClickAction(this, 1),
            )
            // Upper and lower pairs are combined into one ExtraLevelSettings for the screen.
            val upperSliders = UpperLevelSliders(upperFirstSlider, upperSecondSlider)
            val lowerFirstRange = ControlRanges.lowerFirstRange
            val lowerFirstSlider = SliderControl(
                MutableLiveData(lowerFirstRange.first),
                MutableLiveData(lowerFirstRange.second),
                viewModel.controlState.lowerFirstLevel,
                DeviceControlAction(this, 8),
                DeviceControlClickAction(this, 2),
            )
            val lowerSecondRange = ControlRanges.lowerSecondRange
            val lowerSecondSlider = SliderControl(
                MutableLiveData(lowerSecondRange.first),
                MutableLiveData(lowerSecondRange.second),
                viewModel.controlState.lowerSecondLevel,
                DeviceControlAction(this, 9),
                DeviceControlClickAction(this, 3),
            )
            val lowerSliders = LowerLevelSliders(lowerFirstSlider, lowerSecondSlider)

            // 主內容
            DeviceControlScreen(
                controlPanel,
                modeImageNodes,
                selectedMode,
                sceneSettings,
                sceneNames,
                ExtraLevelSettings(upperSliders, lowerSliders),
                viewModel.uiState,
                viewModel.deviceState,
            )
        }
    }

    fun saveAndClose() {
        // Saving comes first, so the view model has stored the state before the fragment leaves
        // the back stack.
        viewModel.saveAndClose()
        navigateBack(parentFragmentManager)
    }

    fun resetState() {
        // Called with no levels, so the parameter defaults of updateSettings apply.
        viewModel.updateSettings()
    }

    fun dispatchTagAction(tag: ControlTag) {
        // Maps a control tag straight to the view model's mode.
        viewModel.setMode(tag)
    }

    fun dispatchModeAction(tag: DeviceMode) {
        // May be null if modeValue has never been set; it is passed through unchanged.
        val modeValue = viewModel.controlState.modeValue.value
        viewModel.setSceneTag(tag, modeValue)
    }
}
