package app.blescan

internal class CancelSelectReference(
    private val receiver: GarnoNoDialog,
) : () -> Unit {
    override fun invoke() {
        // dismiss dialog or cancel operation
        receiver.viewModel.stopScan()
        // The scan is stopped here before dismissing, rather than waiting for onPause.
        receiver.dismiss()
    }
}
