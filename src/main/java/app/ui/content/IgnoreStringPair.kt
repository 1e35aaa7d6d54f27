/*
 * A two-string callback that ignores both arguments, for use as a default handler.
 */
package app.ui.content

object IgnoreStringPair : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
