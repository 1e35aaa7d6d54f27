/*
 * Serves as both callbacks of the device-name input dialog, chosen by kind. Kind 0 styles the name
 * field and pre-fills it from the scanned device. Any other kind takes the confirmed name, closes
 * the input dialog, loads rooms and shows them in a list dialog. Picking a room there passes the
 * device, name and room to showAddDeviceDialog on GarnoNoDialog.
 */
package app.blescan

import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.asFlow
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.ListViewDialogFragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R

internal class DeviceNameDialogLambda(
    private val dialog: GarnoNoDialog,
    private val device: BluetoothDeviceDto,
    private val kind: Int,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                // The casts rely on the caller's argument order: kind 0 expects the edit text and
                // then the input dialog, while other kinds expect the input dialog and then the
                // name string.
                val editText = p1 as AppCompatEditText
                val textInputDialogFragment = p2 as TextInputDialogFragment
                editText.hint = "Enter device name"
                editText.setBackgroundColor(Color.WHITE)
                editText.setTextColor(Color.BLACK)
                editText.setHintTextColor(Color.GRAY)

                // Add padding
                val padding = dialog.requireContext().dpToPx(5f)
                editText.setPadding(padding, padding, padding, padding)

                if (device.name.isNotEmpty()) {
                    // Takes the address's last five characters without colons, so for
                    // AA:BB:CC:DD:EE:FF and the name Lamp the field reads Lamp_EEFF.
                    val suffix = device.address.substring(device.address.length - 5).replace(":", "")
                    editText.setText(device.name + "_" + suffix)
                }
                return
            }
            else -> {
                val inputDialog = p1 as TextInputDialogFragment
                val deviceName = p2 as String
                inputDialog.dismiss()
                val viewModel = dialog.viewModel
                viewModel.loadRoomsFromLocal()
                val status = viewModel.roomsLiveData
                val adapter = RoomListAdapter(dialog.requireContext())
                val listFragment =
                    ListViewDialogFragment.newInstance(
                        ListViewDialogFragment.ViewStyle(
                            titleBarColor = dialog.resources.getColor(R.color.bg_green, null),
                            title = dialog.getString(R.string.scan_device_select_room),
                            dividerColor = Color.LTGRAY
                        ),
                        adapter
                    )
                // Looks the row up in the current room list; an index beyond that list, or a list
                // not yet loaded, gives a null room, and the device is added without one.
                adapter.setOnItemClickListener { position ->
                    val room = status.value?.getOrNull(position)
                    dialog.showAddDeviceDialog(listFragment, device, deviceName, room)
                }
                listFragment.onClose = {
                    listFragment.dismiss()
                }
                // keep the room list in sync while the list dialog is shown
                val job = MainScope().launch {
                    status.asFlow().collect { adapter.setData(it) }
                }
                // MainScope is not bound to any lifecycle, so the collecting job is cancelled when
                // the list dialog is dismissed.
                listFragment.onDismiss = DismissActionLambda(job, 0)
                listFragment.show(dialog.parentFragmentManager, "ListViewDialogFragment")
                return
            }
        }
    }
}
