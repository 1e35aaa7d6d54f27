package testsupport

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The Compose content of an activity's window read through its semantics (merged, as a user sees
 * it): the texts shown, and taps and slider moves on the node that shows a text.
 */
class ComposeScreen(private val activity: Activity) {

    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun SemanticsNode.label(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Every text and description on the screen, one entry per node. */
    fun texts(): List<String> = nodes().map { it.label() }.filter { it.isNotBlank() }

    fun shows(text: String): Boolean = texts().any { text in it }

    /** Taps the node whose label holds [text]. */
    fun click(text: String) {
        val node = nodes().first { text in it.label() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Moves the slider described by [description] to [value], as a drag that ends there. */
    fun slide(description: String, value: Float) {
        val node = nodes().first { description in it.label() && it.config.getOrNull(SemanticsActions.SetProgress) != null }
        node.config[SemanticsActions.SetProgress].action!!.invoke(value)
    }
}
