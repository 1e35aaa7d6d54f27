/*
 * Runs one of several no-argument fragment callbacks, chosen by n. Values 0 and 1 force a
 * power-save time update, 2 and 3 force a tomato-time update, and 4 dismisses the fragment. Any
 * other value pushes DeviceSettingFragment for the current device.
 */
package app.devicecontrol.ui

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import navigation.FragmentNavigator
import navigation.getNavigationHost
import devicesetting.DeviceSettingFragment
import kotlin.jvm.internal.Lambda

class DeviceControlFragmentTask(
    val fragment: DeviceControlFragment,
    val n: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        runTask()
    }

    fun runTask() {
        when (n) {
            0 -> fragment.viewModel.updatePowerSaveTime(force = true)
            1 -> fragment.viewModel.updatePowerSaveTime(force = true)
            2 -> fragment.viewModel.updateLightTomatoTime(force = true)
            3 -> fragment.viewModel.updateLightTomatoTime(force = true)
            4 -> fragment.dismiss()
            else -> {
                // Without a device id there is nothing to open, so nothing happens.
                if (fragment.deviceId == null) {
                    return
                }
                val fragmentManager: FragmentManager? = fragment.parentFragmentManager
                val currentDestination = getNavigationHost(fragment)
                val deviceId = fragment.deviceId!!
                // The push happens only when both the manager and the host are present, with the
                // id passed in the arguments.
                if (fragmentManager != null && currentDestination != null) {
                    val settingFragment = DeviceSettingFragment()
                    val bundle = Bundle()
                    bundle.putInt("BundleDeviceIdKey", deviceId)
                    settingFragment.arguments = bundle
                    FragmentNavigator.push(
                        fragmentManager,
                        settingFragment,
                        currentDestination,
                        null
                    )
                }
            }
        }
    }

}
