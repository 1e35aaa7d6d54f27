package app.devicecontrol

import androidx.compose.runtime.State

/**
 * Click action of the mode tiles; [mode] tells the tiles apart.
 *
 * When [enabledState] is true, [onToggle] is called with the inverted value of
 * [checkedState]. Mirrors the pattern in [ToggleAction] but without the external
 * callback / name / label fields.
 */
class CheckedToggleAction(
    val onToggle: Function1<Any?, Unit>,
    val enabledState: State<*>,
    val checkedState: State<*>,
    val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Every mode, known or not, takes the same path, so mode never changes what a click does.
        when (mode) {
            0 -> toggle()
            1 -> toggle()
            else -> toggle()
        }
    }

    fun toggle() {
        // Disabled tiles stay clickable, so this check is what turns a click into nothing.
        if (enabledState.value as Boolean) {
            onToggle.invoke(!(checkedState.value as Boolean))
        }
    }
}
