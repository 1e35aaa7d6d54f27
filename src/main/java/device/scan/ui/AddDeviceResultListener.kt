/*
 * Handles the result posted back from the add-device dialog. It either checks the reported device
 * against local storage or finishes at once with a success toast, sets the shared deviceAdded flag
 * and navigates back.
 */
package device.scan.ui

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import navigation.navigateBack
import pro.wellano.welnomex.R

class AddDeviceResultListener(
    private val owner: AddDeviceTutorialFragment,
    private val index: Int
) : (String, Bundle) -> Unit {

    override operator fun invoke(key: String, res: Bundle) {
        // Only index 1 looks at the bundle. Any other index takes the success path whatever the
        // bundle holds.
        when(index) {
            1 -> {
                if (res.containsKey("DeviceId")) {
                    // The check is a suspend function, so it runs on the fragment's lifecycleScope
                    // and stops if that lifecycle ends.
                    owner.lifecycleScope.launch {
                        owner.checkExistingDevice(res)
                    }
                } else {
                    Toast.makeText(owner.requireContext(), R.string.ble_device_scan_add_device_success, Toast.LENGTH_SHORT).show()
                    owner.commonlyViewModel.deviceAdded = true
                    navigateBack(owner.parentFragmentManager)
                }
            }
            else -> {
                Toast.makeText(owner.requireContext(), R.string.ble_device_scan_add_device_success,Toast.LENGTH_SHORT).show()
                owner.commonlyViewModel.deviceAdded = true
                navigateBack(owner.parentFragmentManager)
            }
        }
    }
}
