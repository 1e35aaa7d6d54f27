/*
 * Decides how to finish after a device was reported by the scan dialog. It looks up the device's
 * address in the local equipment repository. A missing address, an unknown device or a BLE-only
 * device ends in the success toast, the deviceAdded flag and navigation back. Any other known
 * device shows a Wi-Fi settings alert instead and does not navigate.
 */
package device.scan.ui

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import com.wellano.baselibrary.view.dialogfragment.DialogActionListener
import device.setup.DialogClickListener
import device.support.isBleOnlyType
import navigation.navigateBack
import pro.wellano.welnomex.R

suspend fun AddDeviceTutorialFragment.checkExistingDevice(res: Bundle) {
    val address = res.getString("DeviceAddress")
    // A null address skips the lookup and falls through to the success path at the end.
    if (address != null) {
        val existingEquipment = deviceScanViewModel.equipmentRepository.getEquipmentFromLocalByMacAddress(address)
        if (existingEquipment != null) {
            // The device is already stored locally. Only a BLE-only type counts as done here.
            if (isBleOnlyType(existingEquipment.type)) {
                Toast.makeText(
                    this@checkExistingDevice.requireContext(),
                    R.string.ble_device_scan_add_device_success,
                    Toast.LENGTH_SHORT
                ).show()
                this@checkExistingDevice.commonlyViewModel.deviceAdded = true
                navigateBack(this@checkExistingDevice.parentFragmentManager)
            } else {
                // Non-BLE-only devices get an alert whose two buttons go to DialogClickListener,
                // with the stored equipment, and to DialogActionListener.
                AlertDialog.Builder(this@checkExistingDevice.requireContext())
                    .setTitle(R.string.alert_setting_wifi)
                    .setNegativeButton(
                        R.string.ok,
                        DialogClickListener(this@checkExistingDevice, existingEquipment, 1)
                    )
                    .setPositiveButton(
                        R.string.cancel,
                        DialogActionListener(2, this@checkExistingDevice)
                    )
                    .create()
                    .show()
            }
            // Returning here keeps both branches above from also running the fallback success
            // path.
            return
        }
    }
    // Reached when there is no address or no stored equipment matches it.
    Toast.makeText(this@checkExistingDevice.requireContext(), R.string.ble_device_scan_add_device_success, Toast.LENGTH_SHORT).show()
    this@checkExistingDevice.commonlyViewModel.deviceAdded = true
    navigateBack(this@checkExistingDevice.parentFragmentManager)
}
