/*
 * A no-argument callback with an empty body, shared through INSTANCE.
 */
package login

/**
 * 空操作 lambda（无参数无返回值，SAM 实现）
 */
class EmptyUnitLambda : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda()
    }
}
