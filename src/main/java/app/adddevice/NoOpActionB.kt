/*
 * A second singleton no-argument callback that also does nothing when invoked.
 */
package app.adddevice

object NoOpActionB : () -> Unit {
    override fun invoke() {

    }
}
