/*
 * Builds a command from 0xD1 and the low byte of value.
 */
package app.ble.packet

data class IntValuePacket(val value: Int) : BleCommand() {

    init {
        // Masking keeps only the low eight bits, so 300 is sent as 44 and 256 as 0.
        buildPacket(0xD1, listOf((value and 0xFF).toByte()).toByteArray())
    }

    override fun toString(): String = super.toString()
}
