/*
 * Hosts the weekday scene editor for one device. Its arguments give a device id and weekday, and
 * onStart loads that device into an activity-scoped view model, which a Compose screen renders
 * with callback objects from this package. Toolbar buttons and system back both go through
 * showExitConfirmation, while the add button and time-range taps open showSceneDialog. The
 * companion helpers take the fragment as an argument so those callbacks can share them. binding is
 * set in onCreateView, so bindListeners has to run after it.
 */
package app.landevel

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import app.velsaren.VelsaRenScene
import app.session.SessionFragment
import ui.DialogButtonClickListener
import app.compose.LandeVelScreen
import app.databinding.FragmentBinding
import navigation.navigateBack
import app.scene.SceneSaveAction
import app.toolbar.ToolbarHelper
import app.ui.SceneHeaderControl
import util.DayOfWeekCodes
import com.wellano.baselibrary.extension.TimeButtonClickListener
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.extension.visible
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import java.time.DayOfWeek
import kotlinx.coroutines.flow.asStateFlow
import pro.wellano.welnomex.R

/** A scene option of the day editor: its scene, title and colour. */
typealias ModeTag = LandeVelSceneData

class LandeVelFragment : SessionFragment() {

    private lateinit var binding: FragmentBinding
    private var deviceId: Int? = null
    private var dayOfWeek: Int? = null

    companion object {
        const val ZERO: Int = 0

        /**
         * This list order is the order passed to LandeVelScreen for the scene options.
         */
        fun getSceneOptions(): List<ModeTag> {
            return listOf(
                ModeTag(VelsaRenScene.LEARN, R.string.device_mode_learn_text, R.color.scenes_learn),
                ModeTag(VelsaRenScene.LEISURE, R.string.device_mode_leisure_text, R.color.scenes_leisure),
                ModeTag(VelsaRenScene.CREATION, R.string.device_mode_creation_text, R.color.scenes_creation),
                ModeTag(VelsaRenScene.SLEEP, R.string.device_mode_sleep_text, R.color.scenes_sleep),
            )
        }

        /**
         * Builds one time-picker button for the scene dialog; time is passed as an Int to
         * DayOfWeekCodes.toTimeText, and a null time or a null result both show "00:00".
         */
        fun createTimeButton(parentFragment: LandeVelFragment, time: Long?): AppCompatButton {
            val btn = AppCompatButton(parentFragment.requireContext(), null)
            parentFragment.requireContext().dpToPx(10f).let { p -> btn.setPadding(p, p, p, p) }
            btn.setBackgroundResource(R.drawable.bg_stroke_rectangle_white)
            btn.minimumHeight = parentFragment.requireContext().dpToPx(44f)
            btn.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            btn.textSize = 16f
            btn.setOnClickListener(TimeButtonClickListener(btn, 2, parentFragment))
            val label = if (time != null) DayOfWeekCodes.toTimeText(time.toInt()) ?: "00:00" else "00:00"
            btn.text = label
            return btn
        }

        // Reads an "HH:mm" button label and returns it as seconds.
        fun parseDurationFromControl(
            parentFragment: LandeVelFragment,
            dialog: TextInputDialogFragment,
            controlIndex: Int,
        ): Long? {
            // A missing control, or one that is not an AppCompatButton, leaves btn null, so the
            // empty check returns before the !! is reached. Example: "07:30" gives 7 * 3600 + 30 *
            // 60 = 27000. Text without a colon throws on parts[1] and falls through to null, and a
            // seconds part such as "07:30:15" is ignored.
            val btn = dialog.getControl(controlIndex) as? AppCompatButton
            if (btn?.text.isNullOrEmpty()) return null
            val parts = btn!!.text.toString().split(":")
            try {
                return parts[0].toLong() * 3600 + parts[1].toLong() * 60
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun showExitConfirmation(parentFragment: LandeVelFragment) {
            // With pending edits, the user picks save, discard or cancel in a three-button dialog;
            // with none, the screen is popped at once.
            if (parentFragment.viewModel.pendingChanges.isNotEmpty()) {
                AlertDialog.Builder(parentFragment.requireContext())
                    .setTitle(R.string.edit_ai_health_has_changes)
                    .setNegativeButton(R.string.edit_ai_health_save_changes, DialogButtonListener(parentFragment, 0))
                    .setNeutralButton(R.string.edit_ai_health_discard_changes, DialogButtonListener(parentFragment, 1))
                    .setPositiveButton(R.string.cancel, DialogButtonClickListener(5))
                    .create()
                    .show()
            } else {
                navigateBack(parentFragment.parentFragmentManager)
            }
        }
    }

    /**
     * Scoped to the host activity, so the editor state is shared with that activity's other
     * fragments and outlives this fragment's view.
     */
    val viewModel: LandeVelViewModel by activityViewModels<LandeVelViewModel>()

    override fun initViews() {
        // Bundle.getInt returns 0 for a missing key, so when arguments exist these become 0 rather
        // than null.
        deviceId = this.arguments?.getInt("BundleDeviceIdKey")
        dayOfWeek = this.arguments?.getInt("BundleDayOfWeekKey")
    }

    override fun bindListeners() {
        val b = binding
        ToolbarHelper.setUp(b, requireActivity())
        b.tvTitle.setText(R.string.edit_ai_health_title)
        b.btnLeftSide.visible()
        b.btnLeftSide.setImageResource(R.mipmap.nav_back)
        // Variant 0 runs the exit confirmation and variant 1 opens an empty add-scene dialog.
        val backAction = ToolbarActionLambda(this, 0)
        b.btnLeftSide.setOnClickListenerAvoidQuickCLick { backAction() }
        b.btnRightSide.visible()
        b.btnRightSide.setImageResource(R.mipmap.nav_add)
        val addAction = ToolbarActionLambda(this, 1)
        b.btnRightSide.setOnClickListenerAvoidQuickCLick { addAction() }
        // The argument order must match LandeVelScreen: day select, recommended, clear, day
        // sync, save, then the time-range tap.
        b.composeView.setContent {
            // The day callbacks are DayOfWeekLambda variants 0 (select) and 1 (sync dialog); the
            // scene callbacks are SceneActionLambda 0, 1 and 2 for recommended, clear and save.
            LandeVelScreen(
                getSceneOptions(),
                viewModel.selectedDayOfWeek.asStateFlow(),
                DayOfWeekLambda(0, this@LandeVelFragment),
                SceneActionLambda(0, this@LandeVelFragment),
                SceneActionLambda(1, this@LandeVelFragment),
                DayOfWeekLambda(1, this@LandeVelFragment),
                SceneActionLambda(2, this@LandeVelFragment),
                viewModel.displayData,
                TimeRangeClickLambda(this@LandeVelFragment),
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed; system back then behaves
        // like the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(this) { showExitConfirmation(this@LandeVelFragment) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("LandeVelFragment", "onResume")
    }

    override fun onStart() {
        super.onStart()
        Log.d("LandeVelFragment", "onResume")
        // DayOfWeek.of accepts 1 to 7, with 1 being Monday; the 0 from a missing key throws and
        // becomes null, so loading goes ahead without a day.
        val day = dayOfWeek?.let {
            try {
                DayOfWeek.of(it)
            } catch (e: Exception) {
                null
            }
        }
        deviceId?.let {
            // Runs on every start, so coming back to the fragment reloads the device from local
            // storage.
            observeWithLoading(viewModel.loadEquipmentFromLocal(it, day), onSuccess = {})
        }
    }

    fun showSceneDialog(
        startSeconds: Long?,
        endSeconds: Long?,
        scene: VelsaRenScene?,
        sceneIndex: Int?,
        sceneId: Long?,
    ) {
        // A null scene marks a new scene, which switches the title and the header control; tapping
        // a range passes that range's scene, index and id instead.
        val saveAction = SceneSaveAction(this, sceneId, sceneIndex, 2)
        val isNew = scene == null
        val fragment = TextInputDialogFragment.newInstance(
            this.getString(if (isNew) R.string.add_new_scene else R.string.edit_scene), null,
            this.getString(com.wellano.baselibrary.R.string.sure),
            this.getString(R.string.cancel),
        ).addControl(SceneHeaderControl(this, isNew))
            .addControl(LabelViewLambda(this, 0))
            .addControl(SceneSpinnerControl(this, scene))
            .addControl(LabelViewLambda(this, 1))
            .addControl(TimeButtonLambda(this, startSeconds, 0))
            .addControl(LabelViewLambda(this, 2))
            .addControl(TimeButtonLambda(this, endSeconds, 1))
            .setOnSureListener(SceneDialogSureListener(this, saveAction))

        // getControl(0) is expected to be the header view added first. Its first child gets a
        // listener that dismisses the dialog and calls deleteScene with the values the dialog was
        // opened with. If the cast fails, nothing is attached.
        val actionButton = (fragment.getControl(0) as? RelativeLayout)?.children?.firstOrNull()
        actionButton?.setOnClickListener(SaveSceneClickListener(fragment, this, sceneId, sceneIndex, scene, startSeconds, endSeconds))
        fragment.show(this.parentFragmentManager, "TextInputDialogFragment")
    }
}
