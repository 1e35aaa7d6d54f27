package app.devicecontrol

import k0.f3_2

/**
 * Click action of a toggle button.
 *
 *   [callback]     – optional callback invoked before toggling
 *   [name]         – first argument passed to [callback]
 *   [label]        – second argument passed to [callback]
 *   [value]        – last argument passed to [callback]
 *   [onToggle]     – receives `!checkedState.value` when enabled
 *   [enabledState] – gate: only toggle when `true`
 *   [checkedState] – current checked value; inverted before calling [onToggle]
 */
class ToggleAction(
    val callback: Function4<String, String, Boolean?, String, Unit>?,
    val name: String,
    val label: String,
    val value: String,
    val onToggle: Function1<Any?, Unit>,
    val enabledState: f3_2,
    val checkedState: f3_2,
) : Function0<Unit> {
    override fun invoke() {
        // Both states are read at click time, so the latest values apply. A null or non-Boolean
        // value fails the cast and throws.
        if (enabledState.value as Boolean) {
            // The third callback argument is always true, whatever checked value is about to be
            // sent to onToggle.
            callback?.invoke(name, label, true, value)
            onToggle.invoke(!(checkedState.value as Boolean))
        }
    }
}
