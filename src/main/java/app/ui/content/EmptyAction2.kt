/*
 * A no-argument callback that does nothing, for use where a () -> Unit is needed.
 */
package app.ui.content

object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
