/*
 * Zero-argument action whose body is empty, so calling it changes nothing.
 */
package app.lazylist

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
