package packet

/**
 * The lamp frame being put together from notifications: [buffer] holds the bytes received so far
 * and [payloadLength] the body length its header announced.
 */
object RequestQueue {
    var buffer: ArrayList<Byte>? = null

    var payloadLength: Int = 0

    fun reset() {
        buffer = null
        payloadLength = 0
    }
}
