package wifisetup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import container.FragmentContainer
import navigation.FragmentNavigator
import navigation.getNavigationHost
import wifisetting.WifiSettingFragment

/**
 * Opens the Wi-Fi setting of lamp deviceId in the home container, from the lamp's settings and
 * from the add-lamp screens.
 */
object WifiSetupLauncher {

    /** The container [fragment] is shown in, where the Wi-Fi setting opens; null in a dialog. */
    fun sourceOf(fragment: Fragment): FragmentContainer? = getNavigationHost(fragment)

    /**
     * Pushes the Wi-Fi setting of [deviceId] into [container] (nothing opens without one); with
     * [returnsResult] it reports "SetWifiResult" to its opener instead of showing a toast. [mask]
     * is the callers' mark of the arguments they left out; none is left out here.
     */
    fun launch(fragmentManager: FragmentManager, container: FragmentContainer?, deviceId: Int, returnsResult: Boolean, mask: Int) {
        container ?: return
        FragmentNavigator.push(fragmentManager, WifiSettingFragment.newInstance(deviceId, returnsResult), container, null)
    }
}
