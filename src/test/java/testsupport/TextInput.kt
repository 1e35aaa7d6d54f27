/*
 * Finds the semantics node labelled placeholder, climbs its parents to the first one with a
 * SetText action, and runs that action with text. first throws when no node has the label. Idling
 * the main looper afterwards lets recomposition run before the caller checks.
 */
package testsupport

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/** Types [text] into the empty text field that shows [placeholder], as a user would. */
fun View.type(placeholder: String, text: String) {
    var node: SemanticsNode? = semanticsNodes().first { it.label == placeholder }
    while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
    (node ?: error("no text field shows \"$placeholder\"")).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}
