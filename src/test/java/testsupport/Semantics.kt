package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/**
 * Lays the whole window out again and lets the main looper run: Robolectric draws no frames, and
 * a composition nested in a view of another composition (the home container) is measured only
 * then.
 */
fun View.layOutAgain() {
    fun View.request() {
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).request() }
        requestLayout()
    }
    rootView.request()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The semantics nodes (unmerged) of the composition held by this ComposeView. */
fun View.semanticsNodes(): List<SemanticsNode> {
    layOutAgain()
    val root = ((this as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
}

/** The node's text and content description, joined. */
val SemanticsNode.label: String
    get() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

/** The texts and descriptions shown by this ComposeView. */
fun View.shownLabels(): List<String> = semanticsNodes().map { it.label }.filter { it.isNotEmpty() }

/** The node labelled [label], or the nearest ancestor of it that can be clicked. */
fun View.clickableNode(label: String): SemanticsNode {
    var node: SemanticsNode? = semanticsNodes().first { it.label == label }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return node ?: error("nothing clickable holds \"$label\"")
}

/** Taps the node labelled [label] as a user would. */
fun View.click(label: String) {
    clickableNode(label).config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Long-presses the node labelled [label]. */
fun View.longClick(label: String) {
    clickableNode(label).config[SemanticsActions.OnLongClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Flips the switch in the row that shows [label]. */
fun View.toggleNextTo(label: String) {
    val row = clickableNode(label)
    val switch = generateSequence(row.children) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    switch.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Whether the switch in the row that shows [label] is on. */
fun View.switchNextToIsOn(label: String): Boolean {
    val row = clickableNode(label)
    return generateSequence(row.children) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        .config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On
}
