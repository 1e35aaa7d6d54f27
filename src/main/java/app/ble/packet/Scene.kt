package app.ble.packet

/**
 * The lamp's scenes and the code each one has on the wire (command 0x04, the AI-clock records and
 * the parameters reply). Code 3 is the lamp's plain light, outside any scene.
 */
enum class Scene(val code: Byte) {
    LEARN(0),
    LEISURE(1),
    CREATION(2),
    SLEEP(4);

    fun code(): Byte = code

    fun toByte(): Byte = code

    companion object {
        /** Null for a code that is no scene. */
        @JvmStatic
        fun fromCode(code: Int?): Scene? = entries.firstOrNull { it.code.toInt() == code }

        @JvmStatic
        fun from(code: Int?): Scene? = fromCode(code)
    }
}
