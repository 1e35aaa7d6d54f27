package parser

import app.ble.packet.LightType
import app.ble.packet.Scene
import app.ble.packet.WelnomexParameters
import util.readByte

/**
 * The lamp's parameters reply (0x24): one byte each for power, scene code, tomato mode, AI mode,
 * green power-save mode, smart light and light type; a flag is on when its byte is 1.
 */
fun parseParameters(body: ByteArray): WelnomexParameters = WelnomexParameters(
    body.readByte(0) == 1,
    Scene.fromCode(body.readByte(1)),
    body.readByte(2) == 1,
    body.readByte(3) == 1,
    body.readByte(4) == 1,
    body.readByte(5) == 1,
    LightType.fromCode(body.readByte(6)),
)
