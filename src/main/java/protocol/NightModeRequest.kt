package protocol

import app.ble.packet.BleCommand

/**
 * Command 0x10, the eye-care mode setter (its getter is 0x11); one byte, 1 when active, else 0.
 */
data class NightModeRequest(val active: Boolean) : BleCommand() {

    init {
        buildPacket(0x10, listOf<Byte>(if (active) 0x01 else 0x00).toByteArray())
    }

    override fun toString(): String = super.toString()
}
