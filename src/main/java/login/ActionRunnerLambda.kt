package login

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwnerImpl

/**
 * 强制清除焦点的 lambda（SAM 实现）
 */
class ActionRunnerLambda(
    val target: FocusManager,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        (target as FocusOwnerImpl).clearFocus(true, true)
    }
}
