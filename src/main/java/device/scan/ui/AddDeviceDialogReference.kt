/*
 * Adapts the fragment's showAddDeviceDialog into a plain no-argument callback.
 */
package device.scan.ui

class AddDeviceDialogReference(private val addDeviceTutorialFragment: AddDeviceTutorialFragment) : () -> Unit {

    override operator fun invoke() {
        addDeviceTutorialFragment.showAddDeviceDialog()
    }
}
