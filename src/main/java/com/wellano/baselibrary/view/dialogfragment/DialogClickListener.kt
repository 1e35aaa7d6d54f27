/*
 * Routes dialog button and list-item clicks to the screen that opened the dialog, using one
 * listener class for many screens. The integer kind picks a branch, and that branch casts target
 * to the one type it expects before acting on it. The branches forward to the text-input dialog's
 * own handler, confirm an added device and go back, cancel a confirm dialog, open follow-up
 * screens or input dialogs from two option menus, or start a factory reset shown behind a loading
 * indicator. Any other kind writes the clicked index into a LiveData. Each listener must be built
 * with a kind that matches its target's type.
 */
package com.wellano.baselibrary.view.dialogfragment

import app.adddevice.AddDeviceIntroFragment
import device.scan.ui.AddDeviceTutorialFragment
import device.scan.ui.deviceAdded
import android.content.DialogInterface
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.setFragmentResultListener
import com.wellano.welnomex.view.home.HomeActivity
import app.commonly.CommonlyActionsLambda
import app.commonly.CommonlyFragment
import app.commonly.InputValidator
import com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel
import app.devicesetting.resetFactorySettingsCoroutine
import devicesetting.DeviceSettingFragment
import devicesetting.SyncResultLambda
import app.session.SessionFragment
import androidx.lifecycle.viewModelScope
import com.wellano.model.network.api.response.NetworkResult
import kotlinx.coroutines.launch
import dialogs.ConfirmDialogFragment
import familygroup.FamilyGroupActionsLambda
import app.familygroup.FamilyGroupFragment
import app.familygroup.GroupNameValidator
import host.FragmentHost
import navigation.FragmentNavigator
import pro.wellano.welnomex.R

/**
 * A kind/target mismatch is not caught at construction; it surfaces as a ClassCastException only
 * when the dialog is clicked.
 */
class DialogClickListener(val kind: Int, val target: Any?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // kind selects which screen's dialog action runs on target
        when (kind) {
            // Passes dialog and which through unchanged, so that handler decides which button was
            // pressed.
            0 -> { TextInputDialogFragment.onDialogClick(target as TextInputDialogFragment, dialog, which) }
            // Kinds 1 and 2 run identical steps on two fragment types and ignore which; the added
            // flag is set on the shared ViewModel before the fragment pops itself off the back
            // stack.
            1 -> {
                val fragment = target as AddDeviceIntroFragment
                Toast.makeText(fragment.requireContext(), R.string.ble_device_scan_add_device_success, Toast.LENGTH_SHORT).show()
                fragment.commonlyViewModel.deviceAdded = true
                FragmentNavigator.popBack(fragment.parentFragmentManager)
            }
            2 -> {
                val fragment = target as AddDeviceTutorialFragment
                Toast.makeText(fragment.requireContext(), R.string.ble_device_scan_add_device_success, Toast.LENGTH_SHORT).show()
                fragment.commonlyViewModel.deviceAdded = true
                FragmentNavigator.popBack(fragment.parentFragmentManager)
            }
            3 -> {
                val fragment = target as ConfirmDialogFragment
                // A null dialog throws here, before the fragment is notified; the dialog is
                // cancelled first, then the fragment's cancel callback runs.
                dialog!!.cancel()
                fragment.onDialogCancelled()
            }
            4 -> {
                val fragment = target as CommonlyFragment
                // Here which is an item position (0 add device, 1 add room, 2 edit operator),
                // since button constants are negative; any other value only dismisses the dialog.
                when (which) {
                    0 -> {
                        val activity: HomeActivity? = fragment.getHomeActivity()
                        if (activity != null) {
                            val supportFragmentManager = activity.supportFragmentManager
                            val fragmentHost = FragmentHost(activity.getFragmentContainer())
                            val rootTag = activity.getRootTag()
                            if (supportFragmentManager != null) {
                                FragmentNavigator.addFragment(supportFragmentManager, AddDeviceIntroFragment(), fragmentHost, rootTag)
                            }
                        }
                    }
                    1 -> {
                        // The add-room action is handed to the validator, so it runs only when the
                        // entered name passes InputValidator after the confirm button.
                        val onAddRoom = CommonlyActionsLambda(fragment, 2)
                        val inputDialog = TextInputDialogFragment.newInstance(
                            fragment.getString(R.string.device_add_dialog_add_room), null,
                            fragment.getString(R.string.device_add_dialog_add_room), fragment.getString(R.string.cancel)
                        )
                        inputDialog.addEditText(fragment.requireContext(), CommonlyActionsLambda(fragment, 1))
                            .setOnSureListener(InputValidator(fragment, onAddRoom, 0))
                            .show(fragment.parentFragmentManager, "TextInputDialogFragment")
                    }
                    2 -> {
                        // The listener is registered before the editor is opened, so a result
                        // posted under "EditOperatorResult" reaches
                        // CommonlyActionsLambda(fragment, 0) rather than being missed.
                        fragment.setFragmentResultListener("EditOperatorResult", CommonlyActionsLambda(fragment, 0))
                        val activity: HomeActivity? = fragment.getHomeActivity()
                        if (activity != null) {
                            FragmentNavigator.openEditOperator(
                                activity.supportFragmentManager, FragmentHost(activity.getFragmentContainer()),
                                activity.getRootTag(), null
                            )
                        }
                    }
                }
                // Dismisses after every which value, including unmatched ones.
                dialog!!.dismiss()
            }
            5 -> {
                val fragment = target as DeviceSettingFragment
                val model: DeviceSettingViewModel = fragment.viewModel
                Log.d("DeviceSettingViewModel", "resetToFactorySettings")
                // Each click creates a fresh LiveData; the reset coroutine fills it, and
                // observeWithLoading shows loading until SyncResultLambda handles the value.
                val result = MutableLiveData<NetworkResult<*>>()
                // Launched in the ViewModel's scope, so the reset is tied to the ViewModel's
                // lifetime rather than the dialog's.
                model.viewModelScope.launch { resetFactorySettingsCoroutine(result, model) }
                SessionFragment.observeWithLoading(fragment, result, SyncResultLambda(fragment, 1), null, 22)
            }
            6 -> {
                val fragment = target as FamilyGroupFragment
                when (which) {
                    0 -> {
                        // As with add room, group creation runs only through GroupNameValidator
                        // once the entered name is accepted.
                        val onCreateGroup = FamilyGroupActionsLambda(fragment, 1)
                        val inputDialog = TextInputDialogFragment.newInstance(
                            fragment.getString(R.string.family_group_create_group), null,
                            fragment.getString(R.string.family_group_create_group), fragment.getString(R.string.cancel)
                        )
                        inputDialog.addEditText(fragment.requireContext(), FamilyGroupActionsLambda(fragment, 0))
                            .setOnSureListener(GroupNameValidator(fragment, onCreateGroup))
                            .show(fragment.parentFragmentManager, "TextInputDialogFragment")
                    }
                    1 -> fragment.joinGroup(null)
                }
                // Dismissed whichever item was chosen, even one outside 0 and 1.
                dialog!!.dismiss()
            }
            else -> {
                // The cast is unchecked, so only MutableLiveData is verified at runtime, not its
                // Int type argument; which is passed on unchanged.
                @Suppress("UNCHECKED_CAST")
                (target as MutableLiveData<Int>).value = which
            }
        }
    }
}
