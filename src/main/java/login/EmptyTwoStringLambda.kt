/*
 * Accepts two strings and ignores both; INSTANCE is the single shared object.
 */
package login

/**
 * 接收两个String参数的空操作函数（SAM 实现）
 */
class EmptyTwoStringLambda : (String, String) -> Unit {
    override fun invoke(str: String, str2: String) {}

    companion object {
        @JvmField
        val INSTANCE = EmptyTwoStringLambda()
    }
}
