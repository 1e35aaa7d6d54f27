/*
 * A callback that takes four strings and a Boolean and ignores all of them.
 */
package app.ui.content

object IgnoreFiveStrings : (String, String, String, String, Boolean) -> Unit {
    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
        p4: String,
        p5: Boolean,
    ) {
    }
}
