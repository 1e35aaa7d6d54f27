package testsupport

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/** The text field that shows the label [label]. */
fun View.textField(label: String): SemanticsNode {
    var node: SemanticsNode? = semanticsNodes().first { it.label == label }
    while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
    return node ?: error("no text field shows \"$label\"")
}

/** Enters [text] into the field labelled [label] in place of what it held, as a user would. */
fun View.typeInto(label: String, text: String) {
    textField(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

/** What the field labelled [label] shows. */
fun View.fieldText(label: String): String? = textField(label).config.getOrNull(SemanticsProperties.EditableText)?.text
