/*
 * Builds a command from 0x4 and the single byte that scene.toByte() returns.
 */
package app.ble.packet

data class ScenePacket(val scene: Scene) : BleCommand() {

    init {
        buildPacket(0x4, listOf(scene.toByte()).toByteArray())
    }

    override fun toString(): String = super.toString()
}
