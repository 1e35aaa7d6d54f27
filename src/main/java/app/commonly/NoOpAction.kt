/*
 * Action that takes no arguments and does nothing when invoked.
 */
package app.commonly

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
