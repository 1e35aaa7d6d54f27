package navigation

import androidx.fragment.app.FragmentManager
import container.FragmentContainer
import wifisetup.WifiSetupLauncher

/** The add-lamp screens' name for [WifiSetupLauncher.launch]. */
fun showWifiSetting(fragmentManager: FragmentManager, container: FragmentContainer?, deviceId: Int, returnsResult: Boolean, mask: Int) =
    WifiSetupLauncher.launch(fragmentManager, container, deviceId, returnsResult, mask)
