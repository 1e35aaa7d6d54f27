/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.session

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
