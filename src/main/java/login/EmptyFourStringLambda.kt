/*
 * Ignores all five arguments; the shared INSTANCE lets callers reuse one object instead of
 * allocating a new one.
 */
package login

/**
 * 接收四个String+一个Boolean参数的空操作函数（SAM 实现）
 */
class EmptyFourStringLambda : (String, String, String, String, Boolean) -> Unit {
    override fun invoke(str: String, str2: String, str3: String, str4: String, z: Boolean) {}

    companion object {
        @JvmField
        val INSTANCE = EmptyFourStringLambda()
    }
}
