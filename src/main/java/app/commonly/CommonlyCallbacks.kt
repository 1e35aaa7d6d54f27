/*
 * Routes item actions on the commonly screen to their follow-up step, chosen by kind. Kind 0 opens
 * a rename dialog for a room, kinds 1 and 2 handle equipment, and every other kind handles
 * operators. The helper methods switch on kind again to tell opening an item from its alternative
 * action. Rename input goes through InputValidator before it reaches InputAction. The operator
 * edit path registers a fragment result listener before it navigates.
 */
package app.commonly

import actions.ConfirmAction
import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import app.adddevice.DialogClickListener
import app.devicecontrol.ui.DeviceControlFragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import vb.CommonlyEquipmentDto
import vb.CommonlyOperatorDto
import vb.CommonlyRoomDto
import container.FragmentContainer
import dialogs.InputAction
import navigation.FragmentNavigator
import pro.wellano.welnomex.R
import ui.DialogButtonClickListener

class CommonlyCallbacks(
    private val kind: Int,
    private val fragment: CommonlyFragment
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val room = o as CommonlyRoomDto;
                val id = room.roomId
                // A room with a null id or id 0 gets no dialog, and the call does nothing.
                if (id != null && id != 0) {
                    val onRename = InputAction(fragment, 13, room)
                    val edit = fragment.getString(R.string.edit)
                    val context = fragment.requireContext()
                    TextInputDialogFragment.newInstance(
                        "$edit \"${room.getDisplayName(context)}\"",
                        null,
                        fragment.getString(R.string.save),
                        fragment.getString(R.string.cancel))
                        .addControl(RoomNameControl(fragment, room))
                        .setOnSureListener(InputValidator(fragment, onRename, 2))
                        .show(fragment.parentFragmentManager, "TextInputDialogFragment")
                }
            }
            // Kinds 1 and 2 share one handler, which checks kind again to pick between navigation
            // and the item list.
            1 -> {
                handleEquipmentSelected(o as CommonlyEquipmentDto);
            }
            2 -> {
                handleEquipmentSelected(o as CommonlyEquipmentDto);
            }
            // Kind 3 and all other kinds share one handler, which checks kind again to pick
            // between editing and deleting.
            3 -> {
                handleOperatorSelected(o as CommonlyOperatorDto);
            }
            else -> {
                handleOperatorSelected(o as CommonlyOperatorDto);
            }
        }
    }

    /**
     * Kind 1 opens the device control screen for the equipment. Kind 2, the only other kind routed
     * here, shows a list of items for the equipment.
     */
    private fun handleEquipmentSelected(equipment: CommonlyEquipmentDto) {
        when (kind) {
            1 -> {
                val activity = fragment.getHomeActivity()
                // A missing activity, equipment id or fragment manager ends the call without
                // navigation and without any message.
                if (activity != null) {
                    val equipmentId = equipment.id
                    if (equipmentId != null) {
                        val fragmentManager = activity.supportFragmentManager
                        val container = FragmentContainer(activity.fragmentContainerId)
                        val tag = activity.getCurrentTabTitle()
                        if (fragmentManager != null) {
                            val deviceFragment = DeviceControlFragment()
                            val bundle = Bundle()
                            // The equipment id travels as an Int argument under a fixed key, and
                            // the current tab title is passed to push as its tag.
                            bundle.putInt("BundleDeviceIdKey", equipmentId)
                            deviceFragment.arguments = bundle
                            FragmentNavigator.push(fragmentManager, deviceFragment, container, tag)
                        }
                    }
                }
            }
            else -> {
                val builder = AlertDialog.Builder(fragment.requireContext())
                val name = equipment.name
                // A null equipment name falls back to the literal title unknown. Choosing an item
                // goes to DialogClickListener kind 2, and the cancel button uses
                // DialogButtonClickListener kind 1.
                builder.setTitle(name ?: "unknown")
                    .setItems(R.array.commonly_long_click_equipment_items,
                        DialogClickListener(fragment, equipment, 2))
                    .setNegativeButton(R.string.cancel, DialogButtonClickListener(1)).create().show()
            }
        }
    }

    /**
     * Kind 3 opens the operator editor. Any other kind that reaches here, including negative
     * values, shows the delete alert instead.
     */
    private fun handleOperatorSelected(operator: CommonlyOperatorDto) {
        when (kind) {
            3 -> {
                val id = operator.id
                if (id != null) {
                    // Reload once the edit screen reports back
                    fragment.setFragmentResultListener("EditOperatorResult", CommonlyActionsLambda(fragment, 4));
                    val activity = fragment.getHomeActivity();
                    if (activity != null) {
                        // The listener is registered before the push so that a result the edit
                        // screen sends is not missed.
                        FragmentNavigator.openEditOperator(
                            activity.supportFragmentManager,
                            FragmentContainer(activity.fragmentContainerId),
                            activity.getCurrentTabTitle(),
                            id)
                    }
                }
            }
            else -> {
                // An operator without an id is ignored; otherwise ConfirmAction kind 19 is handed
                // to the alert together with the operator.
                if (operator.id != null) {
                    fragment.messageAlert("是否刪除此角色?", operator.label, true, ConfirmAction(fragment, 19, operator));
                }
            }
        }
    }

}
