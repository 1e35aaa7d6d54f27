package callbacks

import androidx.compose.runtime.Composable

/**
 * What a scene or a function of the control screen shows under the scene's card, drawn from the
 * screen's settings [T] (its sliders and buttons).
 */
fun interface ExtensionUi<T> {
    @Composable
    fun Content(state: T)
}
