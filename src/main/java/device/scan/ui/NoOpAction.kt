package device.scan.ui

/**
 * A shared callback that ignores every call. Use it where a () -> Unit is required but no action
 * applies.
 */
object NoOpAction : () -> Unit {

    override operator fun invoke() {
        // Intentionally does nothing.
    }

}
