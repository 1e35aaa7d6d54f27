/*
 * A no-argument callback that does nothing, for use wherever a () -> Unit is required.
 */
package app.ui.content

object EmptyAction0 : () -> Unit {
    override fun invoke() {}
}
