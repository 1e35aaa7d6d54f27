/*
 * Parses a received byte frame into a command id and a body. It also compares frames by the
 * content of their arrays.
 */
package app.ble.packet

data class WelnomexResponse(
    val originalData: ByteArray?,
) {

    var commandId: Int

    var body: ByteArray?

    init {
        body = null
        commandId = 0

        // Only frames starting with 0xFB are parsed; anything else leaves commandId 0 and body null.
        if (originalData != null && originalData.size >= 3 && originalData[0] == 0xFB.toByte()) {
            // Masking reads the byte as unsigned, so 0xD1 becomes 209 rather than -47.
            commandId = originalData[1].toInt() and 0xFF
            val bodyLength = originalData[2].toInt() and 0xFF

            // The frame size must equal the body length plus nine. For example, a length byte of 4
            // needs 13 bytes, and the body is then bytes 7 to 10. If the size does not match, body
            // stays null but commandId keeps its parsed value.
            if (bodyLength + 9 == originalData.size) {
                try {
                    body = originalData.copyOfRange(7, bodyLength + 7)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Compares the arrays by content, since ByteArray equality checks only identity. Two null
     * bodies count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WelnomexResponse

        if (!originalData.contentEquals(other.originalData)) return false
        if (commandId != other.commandId) return false
        if (body != null) {
            if (other.body == null) return false
            if (!body.contentEquals(other.body)) return false
        } else if (other.body != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalData.contentHashCode()
        result = 31 * result + commandId
        result = 31 * result + (body?.contentHashCode() ?: 0)
        return result
    }
}
