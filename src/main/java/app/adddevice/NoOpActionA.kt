/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package app.adddevice

object NoOpActionA : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
