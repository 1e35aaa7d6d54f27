package androidx.room

import app.velsaren.VelsaRenScene
import android.os.CancellationSignal
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.s_2
import ble.BleConnection
import app.blescan.GarnoNoDialog
import app.blescan.DeviceNameDialogLambda
import blescan.DeviceRoomAdapter
import app.blescan.DialogRefreshLambda
import app.blescan.InputNameValidator
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.local.database.entity.UserRoom
import com.wellano.model.network.api.response.IdentityCommonMessage
import com.wellano.model.network.api.response.SimpleCommonMessage
import app.devicecontrol.ui.DeviceControlFragment
import devicesetting.DeviceSettingFragment
import app.landevel.LandeVelFragment
import app.landevel.SpinnerItemListener
import familygroup.FamilyGroupDropDownItem
import familygroup.FamilyGroupDto
import app.familygroup.FamilyGroupFragment
import java.time.DayOfWeek
import k0.z0_2
import kotlin.jvm.internal.Lambda
import n2.k_2
import od.y0_2
import pro.wellano.welnomex.R
import vd.d_2

// Several one-argument lambdas share this class; [kind] selects which behaviour runs.
class c_2(
    val owner: Any?,
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun invoke(fragment: TextInputDialogFragment): View {
        when (kind) {
            9 -> {
                val dialog = owner as LandeVelFragment
                val start = payload as VelsaRenScene?
                val spinner = AppCompatSpinner(dialog.requireContext())
                val sceneOptions = LandeVelFragment.getSceneOptions()
                val dp5 = dialog.requireContext().dpToPx(5.0f)
                spinner.setPadding(dp5, dp5, dp5, dp5)
                spinner.setBackgroundResource(R.drawable.bg_spinner_stroke_white)
                spinner.setMinimumHeight(dialog.requireContext().dpToPx(44.0f))
                val adapter =
                    ArrayAdapter(
                        dialog.requireContext(),
                        android.R.layout.simple_spinner_item,
                        sceneOptions.map { option ->
                            dialog.getString(option.title)
                        }
                    )
                adapter.setNotifyOnChange(true)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.setAdapter(adapter)
                spinner.setOnItemSelectedListener(SpinnerItemListener(0))
                // A null start keeps the adapter's default first row. A scene missing from the
                // options gives -1 from indexOfFirst, which maxOf clamps to 0, so the first option
                // is selected instead.
                start?.let { selectedScene ->
                    spinner.setSelection(
                        maxOf(sceneOptions.indexOfFirst { option ->
                            option.scene == selectedScene
                        }, 0)
                    )
                }
                return spinner
            }
            11 -> {
                val dialog = owner as LandeVelFragment
                val start = payload as DayOfWeek
                val linearLayout = LinearLayoutCompat(dialog.requireContext(), null as AttributeSet?)
                // 1 is the vertical orientation, stacking the seven day rows.
                linearLayout.setOrientation(1)
                linearLayout.setPadding(dialog.requireContext().dpToPx(10.0f), 0, dialog.requireContext().dpToPx(10.0f), 0)
                val weekdays = arrayOf<String?>(
                    dialog.getString(R.string.ai_health_monday),
                    dialog.getString(R.string.ai_health_tuesday),
                    dialog.getString(R.string.ai_health_wednesday),
                    dialog.getString(R.string.ai_health_thursday),
                    dialog.getString(R.string.ai_health_friday),
                    dialog.getString(R.string.ai_health_saturday),
                    dialog.getString(R.string.ai_health_sunday)
                )
                weekdays.forEachIndexed { index, day ->
                    val textView = s_2(dialog.requireContext(), null as AttributeSet?)
                    // Tags are 1-based day numbers.
                    textView.setTag(index + 1)
                    textView.setText(day)
                    textView.setTextColor(dialog.requireContext().getColor(android.R.color.white))
                    // The labels run Monday to Sunday, matching DayOfWeek ordinals (MONDAY = 0).
                    // The start day is disabled and dimmed so it cannot be picked again. Tag index
                    // + 1 equals DayOfWeek.getValue().
                    if (index == start.ordinal) {
                        textView.setEnabled(false)
                        textView.setAlpha(0.5f)
                    }
                    val layoutParams =
                        LinearLayoutCompat.LayoutParams(-1, dialog.requireContext().dpToPx(44.0f))
                    // Inner rows get 2.5 dp on each touching side, so adjacent rows are 5 dp
                    // apart. The first row has no top margin and the last has no bottom margin.
                    if (index != 0) {
                        layoutParams.topMargin = dialog.requireContext().dpToPx(2.5f)
                    }
                    if (index != weekdays.lastIndex) {
                        layoutParams.bottomMargin = dialog.requireContext().dpToPx(2.5f)
                    }
                    linearLayout.addView(textView, layoutParams)
                }
                return linearLayout
            }
            else -> {
                val dialog = owner as FamilyGroupFragment
                val initialSelected = payload as FamilyGroupDto?
                val spinner = AppCompatSpinner(dialog.requireContext())
                val groups = dialog.viewModel.groups.value
                val dp5 = dialog.requireContext().dpToPx(5.0f)
                spinner.setPadding(dp5, dp5, dp5, dp5)
                spinner.setBackgroundResource(R.drawable.bg_spinner_stroke_white)
                spinner.setMinimumHeight(dialog.requireContext().dpToPx(44.0f))
                val adapter =
                    ArrayAdapter(
                        dialog.requireContext(),
                        android.R.layout.simple_spinner_item,
                        groups.map { group ->
                            group.resolveName(dialog.requireContext())
                        }
                    )
                adapter.setNotifyOnChange(true)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.setAdapter(adapter)
                spinner.setOnItemSelectedListener(SpinnerItemListener(1))
                // Same clamping as the scene spinner: an unknown groupId selects position 0, and a
                // null initial group keeps the default.
                initialSelected?.let { selected ->
                    spinner.setSelection(
                        maxOf(groups.indexOfFirst { group ->
                            group.groupId == selected.groupId
                        }, 0)
                    )
                }
                return spinner
            }
        }
    }

    fun handleDialog(fragment: TextInputDialogFragment): Boolean {
        when (kind) {
            3 -> {
                val dialog = owner as DeviceControlFragment
                val name = fragment.getInputText(0)
                if (name.isNullOrEmpty()) {
                    dialog.showToast(dialog.getString(R.string.please_enter_scene_name))
                } else {
                    (payload as (TextInputDialogFragment, String) -> Unit).invoke(fragment, name)
                }
                // Always false, whether the name was accepted or empty. An empty name only shows a
                // toast and the callback is not called.
                return false
            }
            5 -> {
                val dialog = owner as DeviceSettingFragment
                val name = fragment.getInputText(0)
                if (name.isNullOrEmpty()) {
                    dialog.showToast(dialog.getString(R.string.device_add_dialog_input_device_name))
                } else {
                    (payload as (TextInputDialogFragment, String) -> Unit).invoke(fragment, name)
                }
                // Same contract as kind 3: empty input shows a toast, and the result is false
                // either way.
                return false
            }
            10 -> {
                val dialog = owner as LandeVelFragment
                // The spinner position indexes getSceneOptions() directly, so that list must keep
                // the order used when the spinner was built in kind 9. A missing control 2 or a
                // non-spinner control falls back to IDLE.
                val selectedScene =
                    (fragment.getControl(2) as? AppCompatSpinner)?.let { spinner ->
                    LandeVelFragment.getSceneOptions()[spinner.getSelectedItemPosition()]
                }?.scene ?: VelsaRenScene.IDLE
                // An absent or unparsed duration becomes 0 ms rather than aborting the add.
                val startMs = LandeVelFragment.parseDurationFromControl(dialog, fragment, 4) ?: 0L
                val endMs = LandeVelFragment.parseDurationFromControl(dialog, fragment, 6) ?: 0L
                Log.d("LandeVelFragment", "onSelectAddScene: scene: " + selectedScene + ", start: " + startMs + ", end: " + endMs)
                (payload as (TextInputDialogFragment, VelsaRenScene, Long, Long) -> Unit).invoke(fragment, selectedScene, startMs, endMs)
                return false
            }
            12 -> {
                val dialog = owner as FamilyGroupFragment
                val name = fragment.getInputText(0)
                if (name.isNullOrEmpty()) {
                    dialog.showToast(dialog.getString(R.string.family_group_input_group_name))
                } else {
                    (payload as (TextInputDialogFragment, String) -> Unit).invoke(fragment, name)
                }
                // Same contract as kinds 3 and 5.
                return false
            }
            else -> {
                val dialog = owner as FamilyGroupFragment
                // The position indexes groups.value, so the list must not change between building
                // the spinner (the else branch of invoke) and confirming. Without a spinner the
                // callback receives groupId 0.
                var selectedGroup: FamilyGroupDto? = null
                (fragment.getControl(1) as? AppCompatSpinner).let { spinner ->
                    spinner?.let {
                        selectedGroup = dialog.viewModel.groups.value[it.getSelectedItemPosition()]
                    }
                }
                val account = fragment.getInputText(3)
                // The account is required. The group may still be absent, in which case 0 is sent.
                if (account.isNullOrEmpty()) {
                    dialog.showToast(dialog.getString(R.string.family_group_input_account))
                } else {
                    (payload as (TextInputDialogFragment, Int, String) -> Unit).invoke(fragment, selectedGroup?.groupId ?: 0, account)
                }
                return false
            }
        }
    }

    /**
     * Dispatch by kind: 9, 11 and 13 build a dialog control, 3, 5, 10, 12 and 14 read the
     * entered values, and 1, 17 and any unlisted kind go to onError. A cast fails if p does not
     * match the kind.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            1 -> {
                onError(p as Throwable?)
                return Unit
            }
            3 -> return handleDialog(p as TextInputDialogFragment)
            4 -> {
                // The packed value holds two ints: the high half goes to the first state, the low half to the second.
                val packed = (p as k_2).a
                (owner as z0_2).f((packed shr 32).toInt().toFloat())
                (payload as z0_2).f(k_2.b(packed).toFloat())
                return Unit
            }
            5 -> return handleDialog(p as TextInputDialogFragment)
            6 -> {
                p as SimpleCommonMessage?
                val dialog = owner as DeviceSettingFragment
                // Throws if deviceId is null. The equipment list is reloaded before the dialog
                // closes.
                dialog.viewModel.loadEquipment(dialog.deviceId!!)
                (payload as TextInputDialogFragment).dismiss()
                return Unit
            }
            7 -> {
                p as Boolean?
                Log.d("GarnoNoDialogFragment", "connectBleDevice: " + p)
                // A null result is only logged. True opens the naming dialog, and false reports
                // the failure and disconnects.
                p?.let { connected ->
                    val garnoNoDialog = owner as GarnoNoDialog
                    val bleConnection = payload as BleConnection
                    if (connected) {
                        TextInputDialogFragment.newInstance(
                            garnoNoDialog.getString(R.string.add_equipment),
                            null,
                            garnoNoDialog.getString(R.string.save),
                            garnoNoDialog.getString(R.string.cancel)
                        ).addEditText(
                            garnoNoDialog.requireContext(),
                            DeviceNameDialogLambda(garnoNoDialog, bleConnection, 0)
                        ).setOnSureListener(
                            InputNameValidator(
                                garnoNoDialog,
                                DeviceNameDialogLambda(garnoNoDialog, bleConnection, 1),
                                1
                            )
                        ).setOnCancelListener(
                            DialogRefreshLambda(garnoNoDialog, 1)
                        ).show(
                            garnoNoDialog.parentFragmentManager,
                            "TextInputDialogFragment"
                        )
                    } else {
                        // The disconnect follows the toast so a failed connection leaves no
                        // half-open link.
                        garnoNoDialog.showToast("Connect to device failed.")
                        garnoNoDialog.viewModel.disconnect()
                    }
                }
                return Unit
            }
            8 -> {
                (owner as DeviceRoomAdapter).setData(
                    (p as List<UserRoom>?)!!.map { room ->
                        room.roomName ?: ""
                    }.toMutableList().apply {
                        add((payload as GarnoNoDialog).getString(R.string.device_add_dialog_add_room))
                        add((payload as GarnoNoDialog).getString(R.string.ble_device_scan_dont_bind_room))
                    }.toList()
                )
                return Unit
            }
            9 -> return invoke(p as TextInputDialogFragment)
            10 -> return handleDialog(p as TextInputDialogFragment)
            11 -> return invoke(p as TextInputDialogFragment)
            12 -> return handleDialog(p as TextInputDialogFragment)
            13 -> return invoke(p as TextInputDialogFragment)
            14 -> return handleDialog(p as TextInputDialogFragment)
            15 -> {
                p as IdentityCommonMessage?
                (owner as TextInputDialogFragment).dismiss()
                (payload as FamilyGroupFragment).showToast(
                    (payload as FamilyGroupFragment).getString(
                        R.string.family_group_invite_send_successful
                    )
                )
                return Unit
            }
            16 -> {
                (owner as List<FamilyGroupDropDownItem>)[(p as Number).toInt()].execution?.invoke(payload as FamilyGroupDto)
                return Unit
            }
            17 -> {
                onError(p as Throwable?)
                return Unit
            }
            else -> {
                onError(p as Throwable?)
                return Unit
            }
        }
    }

    fun onError(error: Throwable?) {
        when (kind) {
            1 -> {
                (owner as CancellationSignal?)?.cancel()
                (payload as y0_2).d(null)
                return Unit
            }
            17 -> {
                (owner as pd.c_2).y.removeCallbacks(payload as Runnable)
                return Unit
            }
            else -> {
                (owner as d_2).g(payload)
                return Unit
            }
        }
    }

}
