package app.devicecontrol.ui

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import app.navigation.FragmentNavigation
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
        // 0 and 1 finish the power save time, 2 and 3 finish the tomato time, and 4 dismisses. Any
        // other n opens the device settings.
        when (n) {
            0 -> fragment.getViewModel().updatePowerSaveTime(finished = true)
            1 -> fragment.getViewModel().updatePowerSaveTime(finished = true)
            2 -> fragment.getViewModel().updateLightTomatoTime(finished = true)
            3 -> fragment.getViewModel().updateLightTomatoTime(finished = true)
            4 -> fragment.dismiss()
            else -> {
                // Without a device id nothing opens, and the same holds when the manager or host
                // is missing.
                if (fragment.deviceId == null) {
                    return
                }
                val fragmentManager: FragmentManager? = fragment.parentFragmentManager
                val currentDestination = FragmentNavigation.hostOf(fragment)
                val deviceId = fragment.deviceId!!
                if (fragmentManager != null && currentDestination != null) {
                    val settingFragment = DeviceSettingFragment()
                    val bundle = Bundle()
                    // Same argument key as the AI health page uses.
                    bundle.putInt("BundleDeviceIdKey", deviceId)
                    settingFragment.arguments = bundle
                    FragmentNavigation.open(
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
