/*
 * Handles a device picked from the list: it stops scanning, connects, and once
 * connectStatusLiveData reports success opens a name input dialog with save and cancel buttons.
 */
package app.blescan

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.extension.observeDataWithLoading
import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto
import pro.wellano.welnomex.R

internal class SelectDeviceReference(
    private val receiver: GarnoNoDialog,
) : (BluetoothDeviceDto) -> Unit {
    override fun invoke(device: BluetoothDeviceDto) {
        // connect to device first
        receiver.viewModel.stopScan()
        receiver.viewModel.run {
            connectDevice(device)
            receiver.observeDataWithLoading(connectStatusLiveData, onSuccess = {
                TextInputDialogFragment.newInstance(receiver.getString(R.string.add_equipment), null, receiver.getString(R.string.save), receiver.getString(R.string.cancel)).apply {
                    // Kind 0 styles the field and pre-fills it from the device name.
                    addEditText(receiver.requireContext(), DeviceNameDialogLambda(receiver, device, 0))
                    // Save is checked with the device-name hint, and then a valid name opens the
                    // room list.
                    setOnSureListener(InputNameValidator(receiver, DeviceNameDialogLambda(receiver, device, 1), 1))
                    // Cancel restarts the scan.
                    setOnCancelListener(DialogRefreshLambda(receiver, 1))
                }.show(receiver.parentFragmentManager, "TextInputDialogFragment")
            })
        }
    }
}
