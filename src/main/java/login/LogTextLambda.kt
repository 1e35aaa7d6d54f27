/*
 * Takes one string and discards it without logging; INSTANCE holds the shared object.
 */
package login

/**
 * 单参数空操作 lambda（SAM 实现）
 *
 * 接收字符串参数，不做处理
 */
class LogTextLambda : (String) -> Unit {
    override fun invoke(str: String) {}

    companion object {
        @JvmField
        val INSTANCE = LogTextLambda()
    }
}
