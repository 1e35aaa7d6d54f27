/*
 * Invoked as a no-argument callback, it clears focus through the held FocusManager with force set
 * to true.
 */
package login

import androidx.compose.ui.focus.FocusManager

/**
 * 强制清除焦点的 lambda（SAM 实现）
 */
class ActionRunnerLambda(
    val target: FocusManager,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        target.clearFocus(true)
    }
}
