package app.ble.packet

/**
 * Payload: SSID byte length and UTF-8 bytes, then password length (0 when null) and bytes, one
 * zero byte, then bssid or six zero bytes.
 */
data class WifiCredentialPacket(
    val ssid: String,
    val password: String?,
    val bssid: List<Byte>?,
) : BleCommand() {

    init {
        val ssidBytes = ssid.toByteArray()
        val list = mutableListOf<Byte>().apply {
            add(ssidBytes.size.toByte())
            addAll(ssidBytes.toList())

            if (password != null) {
                val passwordBytes = password.toByteArray()
                add(passwordBytes.size.toByte())
                addAll(passwordBytes.toList())

            } else {
                add(0)
            }

            add(0)

            if (bssid != null) {
                addAll(bssid.toByteArray().toList())

            } else {
                addAll(listOf<Byte>(0, 0, 0, 0, 0, 0))
            }
        }

        val data = list.toByteArray()

        buildPacket(0x3, data)
    }

    override fun toString(): String = super.toString()
}
