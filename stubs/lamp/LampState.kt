/*
 * STAND-IN, tests and runs only (not a firmware): the state of the stand-in BLE lamp and its
 * answer to each command frame, following the app's own frame layout and command table.
 */
package lamp

/**
 * What the stand-in lamp keeps: power, scene, its four light levels (percent), the mode flags,
 * timers, the AI-clock schedule, its clock, version and Wi-Fi. [answer] applies one command and
 * gives the frames the lamp notifies back, each with the command's own id.
 */
class LampState {
    var power = false
    /** Scene code; 3 is the plain light. */
    var scene = 3
    /** Top brightness, top colour temperature, bottom brightness, bottom colour temperature. */
    val levels = intArrayOf(60, 50, 40, 30)
    var tomatoMode = false
    var tomatoWorkMinutes = 25
    var tomatoRestMinutes = 5
    var aiMode = false
    var smartLight = false
    var greenPowerSave = false
    var greenOpenTime = 0
    var greenCloseTime = 0
    var buzzer = false
    var eyeCare = false
    var circadian = false
    var nightFlag = false
    var luxLevel = 0
    var colorPeriod = 0
    var lightType = 2
    /** The lamp's clock, epoch seconds, as the app last set it. */
    var clock = 0L
    var version = byteArrayOf(1, 2, 3)
    /** AI-clock records (10 bytes each) per day code, Sunday 0 … Saturday 6. */
    val schedule = mutableMapOf<Int, List<ByteArray>>()
    /** The networks the lamp's Wi-Fi scan finds, and the credentials it was given. */
    val wifiNetworks = mutableListOf(
        WifiNetwork("HomeNet", byteArrayOf(0x10, 0x20, 0x30, 0x40, 0x50, 0x60), -48, 4, 11, 1),
        WifiNetwork("Office-5G", byteArrayOf(0x1A, 0x2B, 0x3C, 0x4D, 0x5E, 0x6F), -67, 5, 36, 2),
    )
    var wifiSsid: String? = null
    var wifiPassword: String? = null

    class WifiNetwork(val ssid: String, val bssid: ByteArray, val rssi: Int, val security: Int, val channel: Int, val band: Int)

    /** The lamp's answer frames (id, body) to [id] with [payload]; none for an unknown id. */
    fun answer(id: Int, payload: ByteArray): List<Pair<Int, ByteArray>> {
        val flag = payload.isNotEmpty() && payload[0].toInt() == 1
        val body: ByteArray = when (id) {
            0x02 -> return wifiNetworks.map { 0x02 to wifiRecord(it) }
            0x03 -> {
                val ssidLength = payload[0].toInt() and 0xFF
                val passwordLength = payload[1 + ssidLength].toInt() and 0xFF
                wifiSsid = String(payload, 1, ssidLength)
                wifiPassword = String(payload, 2 + ssidLength, passwordLength)
                int(0)
            }
            0x04 -> { scene = payload[0].toInt(); int(scene) }
            0x05 -> { tomatoMode = flag; flag(tomatoMode) }
            0x06 -> { tomatoWorkMinutes = u16(payload, 0); tomatoRestMinutes = u16(payload, 2); int(0) }
            0x08 -> { clock = u32(payload, 0); int(0) }
            0x0F -> { power = if (payload.isEmpty()) !power else flag; flag(power) }
            0x10 -> { eyeCare = flag; int(0) }
            0x11 -> flag(eyeCare)
            0x12 -> schedule[payload[0].toInt()].orEmpty().fold(ByteArray(0)) { all, record -> all + record }
            0x13 -> {
                payload.toList().chunked(10).map { it.toByteArray() }.groupBy { it[0].toInt() }.forEach { (day, records) -> schedule[day] = records }
                int(0)
            }
            0x18 -> { greenPowerSave = flag; flag(greenPowerSave) }
            0x1A -> { greenCloseTime = u32(payload, 0).toInt(); int(greenCloseTime) }
            0x1B -> levels.map { it.toByte() }.toByteArray()
            0x1C -> {
                levels[0] = payload[0].toInt(); levels[1] = 100 - payload[1]; levels[2] = payload[2].toInt(); levels[3] = 100 - payload[3]
                levels.map { it.toByte() }.toByteArray()
            }
            0x1E -> { aiMode = if (payload.isEmpty()) !aiMode else flag; flag(aiMode) }
            0x1F -> { smartLight = if (payload.isEmpty()) !smartLight else flag; flag(smartLight) }
            0x21 -> { buzzer = flag; flag(buzzer) }
            0x22 -> flag(buzzer)
            0x23 -> { nightFlag = flag; int(0) }
            0x24 -> listOf(power, scene, tomatoMode, aiMode, greenPowerSave, smartLight, lightType)
                .map { if (it is Boolean) (if (it) 1 else 0).toByte() else (it as Int).toByte() }.toByteArray()
            0x25 -> { colorPeriod = payload[0].toInt(); int(0) }
            0x27 -> { luxLevel = payload[0].toInt(); int(0) }
            0x29 -> { circadian = flag; int(0) }
            0x2A -> flag(circadian)
            0xD1 -> { greenOpenTime = payload[0].toInt() and 0xFF; int(greenOpenTime) }
            0xF3 -> version
            else -> return emptyList()
        }
        return listOf(id to body)
    }

    /** A change the lamp makes by itself (a button, a timer): sets what [id] reports to [value]. */
    fun change(id: Int, value: Int) {
        when (id) {
            0x04 -> scene = value
            0x05 -> tomatoMode = value == 1
            0x0F -> power = value == 1
            0x1E -> aiMode = value == 1
        }
    }

    private fun wifiRecord(network: WifiNetwork): ByteArray {
        val record = ByteArray(62)
        val ssid = network.ssid.toByteArray()
        record[0] = ssid.size.toByte()
        ssid.copyInto(record, 1)
        network.bssid.copyInto(record, 34)
        int(network.rssi).copyInto(record, 40, 0, 2)
        int(1).copyInto(record, 42)
        int(network.security).copyInto(record, 46)
        int(0).copyInto(record, 50)
        int(network.channel).copyInto(record, 54)
        int(network.band).copyInto(record, 58)
        return record
    }

    companion object {
        fun int(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte())

        fun flag(on: Boolean) = int(if (on) 1 else 0)

        fun u16(bytes: ByteArray, offset: Int) = (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)

        fun u32(bytes: ByteArray, offset: Int) = (0..3).sumOf { (bytes[offset + it].toLong() and 0xFF) shl (8 * it) }
    }
}
