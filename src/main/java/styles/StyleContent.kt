package styles

import androidx.compose.runtime.Composable

/**
 * The contents that [app.style.StyleConstants] wraps as composable lambdas. Nothing in the app tells what
 * they showed, so each is empty.
 */
object StyleContent {
    @JvmField val BODY: @Composable () -> Unit = {}
    @JvmField val TITLE: @Composable () -> Unit = {}
    @JvmField val CAPTION: @Composable () -> Unit = {}
    @JvmField val LABEL: @Composable () -> Unit = {}
    @JvmField val BUTTON: @Composable () -> Unit = {}
}
