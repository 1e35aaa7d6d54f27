/*
 * When the name input is cancelled, resumes observing devices and restarts the scan that
 * SelectDeviceReference stopped before connecting.
 */
package app.blescan

import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment

internal class DialogRefreshLambda(
    private val dialog: GarnoNoDialog,
    private val kind: Int,
) : (TextInputDialogFragment) -> Unit {
    override fun invoke(dialogListView: TextInputDialogFragment) {
        dialog.viewModel.run {
            observeDevices()
            startScan()
        }
    }
}
