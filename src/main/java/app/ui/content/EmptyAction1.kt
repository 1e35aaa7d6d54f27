/*
 * A no-argument callback that does nothing, for use where a () -> Unit is expected.
 */
package app.ui.content

object EmptyAction1 : () -> Unit {
    override fun invoke() {}
}
