/*
 * Looks up the stored equipment by the device's MAC address, returns the address and any known
 * deviceId (as Int) in the DidAddNewDevice fragment result, then dismisses the passed dialog and
 * this one.
 */
package app.blescan

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto

internal suspend fun GarnoNoDialog.addDeviceCoroutine(device: BluetoothDeviceDto, it: DialogFragment) {
    val equipment = viewModel.equipmentRepository.getEquipmentFromLocalByMacAddress(device.address)
    val bundle = Bundle()
    bundle.putString("DeviceAddress", device.address)
    equipment?.deviceId?.let { bundle.putInt("DeviceId", it.toInt()) }
    viewModel.observeDevices()
    setFragmentResult("DidAddNewDevice", bundle)
    it.dismiss()
    dismiss()
}
