package login

import androidx.activity.ComponentActivity

/**
 * ViewModel Provider 工厂的 SAM 实现
 *
 * 根据 kind 返回 ViewModelProvider.Factory 或 ViewModelStore：
 * - kind=0, 2: ComponentActivity.getDefaultViewModelProviderFactory()
 * - 其他: ComponentActivity.getViewModelStore()
 */
class ActivityViewModelProvider(
    val owner: ComponentActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0, 2 -> owner.defaultViewModelProviderFactory
            else -> owner.viewModelStore
        }
    }
}
