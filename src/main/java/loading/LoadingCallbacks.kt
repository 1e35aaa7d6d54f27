package loading

/**
 * What runs when a loading dialog is dismissed. ENABLE_BLUETOOTH belongs to the dialog shown while
 * Bluetooth is being switched on, and does nothing.
 */
class LoadingCallbacks private constructor() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val ENABLE_BLUETOOTH = LoadingCallbacks()
    }
}
