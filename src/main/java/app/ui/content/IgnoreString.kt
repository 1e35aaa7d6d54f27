/*
 * A single-string callback that ignores its argument, for use as a default handler.
 */
package app.ui.content

object IgnoreString : (String) -> Unit {
    override fun invoke(p1: String) {}
}
