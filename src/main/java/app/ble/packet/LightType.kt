package app.ble.packet

/**
 * The light heads a lamp reports in its parameters reply: a top light alone, or a top and a
 * bottom light.
 */
enum class LightType(val code: Int) {
    SINGLE(1),
    DUAL(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): LightType? = entries.firstOrNull { it.code == code }
    }
}
