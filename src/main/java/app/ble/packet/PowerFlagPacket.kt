/*
 * Builds a command from 0x5 and a one-byte payload: 1 when enabled, 0 otherwise.
 */
package app.ble.packet

data class PowerFlagPacket(val enabled: Boolean) : BleCommand() {

    init {
        buildPacket(0x5, listOf<Byte>(if (enabled) 0x01 else 0x00).toByteArray())
    }

    override fun toString(): String = super.toString()
}
