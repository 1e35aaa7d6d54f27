package app.blescan

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.extension.observeDataWithLoading
import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto

/**
 * Handles a device picked from the scan list.
 */
internal class SelectDeviceReference(
    private val receiver: GarnoNoDialog,
) : kotlin.jvm.functions.Function1<BluetoothDeviceDto, kotlin.Unit> {
    override fun invoke(device: BluetoothDeviceDto) {
        // connect to device first
        receiver.viewModel.stopScan()
        receiver.viewModel.run {
            connectDevice(device)
            // The name dialog opens only after connectStatusLiveData reports success. Cancelling
            // it restarts scanning, and confirming checks the name, then asks for a room.
            receiver.observeDataWithLoading(connectStatusLiveData, onSuccess = {
                TextInputDialogFragment().apply {
                    addEditText(DeviceNameDialogLambda(receiver, device, 0))
                    setOnConfirm(InputNameValidator(receiver, DeviceNameDialogLambda(receiver, device, 1), 1))
                    setOnCancel(DialogRefreshLambda(receiver, 1))
                }.show(receiver.parentFragmentManager, "TextInputDialogFragment")
            })
        }
    }
}
