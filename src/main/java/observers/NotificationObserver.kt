/*
 * Rebuilds whole lamp frames from BLE notification chunks and hands each finished frame on. Every
 * call to onChanged handles one notification: chunks pile up in the shared RequestQueue object
 * until the length announced in the header is covered, and an empty notification can finish a
 * buffer that already holds a whole frame. A finished frame becomes the repository's
 * pendingResponse. It is decoded into WifiData for the Wi-Fi callback when its command is 2, and
 * is then given to the push handler.
 */
package observers

import android.util.Log
import androidx.lifecycle.Observer
import app.ble.packet.CommandResult
import app.ble.packet.WelnomexResponse
import app.ble.packet.WifiData
import app.data.welnomex.WelnomexRepository
import bytes.unsignedAt
import codec.readIntLE
import packet.RequestQueue
import protocol.InternetAuthMode
import protocol.InternetShareMode
import protocol.InternetType
import protocol.WifiBand
import util.toHex

/**
 * Takes the lamp's notifications for a [WelnomexRepository] (kind 2, the only kind): puts each
 * frame together in [RequestQueue], stores the reply for the waiting request, hands Wi-Fi scan
 * records to the Wi-Fi callback and every frame to the repository's push handler.
 */
class NotificationObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Both casts throw if the observer is paired with anything else: target must be a
        // WelnomexRepository and each value a ByteArray.
        val repository = target as WelnomexRepository
        val data = value as ByteArray

        Log.d("WelnomexRepository", "onObservedNotifyValueChanged: value = ${data.toHex()}")

        val result = if (data.isNotEmpty()) {
            // 0xFB marks the start of a new packet
            if (data[0] == 0xFB.toByte()) {
                // A chunk starting with 0xFB drops any half-built frame, so the buffer is null and
                // the chunk is read as a fresh header in the else branch below.
                RequestQueue.reset()
            }
            val queueItem = RequestQueue.buffer
            if (queueItem != null) {
                queueItem.addAll(data.toList())
                // The length is byte 2 of the buffered bytes, that is, of the first chunk's
                // header. For example, a length of 20 needs 29 bytes, so a 20-byte first chunk is
                // finished by any next chunk of 9 bytes or more.
                val length = queueItem[2].toInt().and(0xFF)
                // 9 bytes of header and trailer around the payload
                val target = (9 + length)
                if (queueItem.size >= target) {
                    // The whole buffer, including any bytes past the target, goes into the
                    // response, and nothing is carried over to a next frame.
                    val completeData = queueItem.toByteArray()
                    val response = WelnomexResponse(completeData)
                    RequestQueue.reset()
                    CommandResult(
                        true,
                        false,
                        response.commandId,
                        response,
                    )
                } else {
                    CommandResult(
                        false,
                        false,
                        queueItem[1].toInt().and(0xFF),
                        null
                    )
                }
            } else {
                if (data[0] != 0xFB.toByte()) {
                    RequestQueue.reset()
                }
                // Under 3 bytes there is no command id or length byte to read, so the chunk is
                // dropped.
                if (data.size < 3) {
                    RequestQueue.reset()
                    CommandResult()
                } else {
                    val commandId = data.unsignedAt(1)
                    val length = data.unsignedAt(2)
                    // A header announcing length 4 needs 13 bytes, and a 13-byte chunk becomes a
                    // response at once without using the buffer.
                    val target = (9 + length)
                    if (data.size >= target) {
                        val response = WelnomexResponse(data)
                        RequestQueue.reset()
                        CommandResult(
                            true,
                            false,
                            response.commandId,
                            response,
                        )
                    } else {
                        // payloadLength is kept for the empty-notification check below, and these
                        // bytes start the buffer that later chunks are appended to.
                        RequestQueue.payloadLength = length
                        RequestQueue.buffer = ArrayList(data.toList())
                        CommandResult(
                            false,
                            false,
                            commandId,
                            null
                        )
                    }
                }
            }
        } else {
            val queueItem = RequestQueue.buffer
            // An empty notification finishes only a buffer whose size is exactly 9 plus the
            // announced length; any other buffered state is dropped.
            if (queueItem != null && queueItem.size == (9 + RequestQueue.payloadLength)) {
                val completeData = queueItem.toByteArray()
                val response = WelnomexResponse(completeData)
                RequestQueue.reset()
                CommandResult(
                    true,
                    false,
                    response.commandId,
                    response,
                )
            } else {
                RequestQueue.reset()
                CommandResult()
            }
        }
        // Only results marked complete and not failed get past here, so partial chunks never reach
        // the repository.
        if (!result.complete || result.failed) return
        val response = result.response ?: return

        // Every finished frame, whatever its command, is stored as pendingResponse before any
        // callback runs.
        val commandId = result.commandId
        Log.d(
            "WelnomexRepository",
            "result: commandId:0x${commandId.toString(16)}, " +
                    "data: ${response.body?.let { it.toHex() }}"
        )
        // success
        repository.pendingResponse = response
        // 更新WiFi信息
        if (commandId == 2) {
            // The body must reach offset 61, the end of the band field read at 58, and the SSID
            // length in byte 0 must fit. Otherwise the Wi-Fi callback is skipped, but the push
            // handler below still runs.
            response.body?.takeIf { it.size >= 62 && it.unsignedAt(0) + 1 <= it.size }?.let { body ->
                repository.wifiResponseCallback?.let { callback ->
                    val ssidBytes = body.copyOfRange(1, body.unsignedAt(0) + 1)
                    // The SSID is bytes 1 up to its length, read as UTF-8; for example, byte 0 = 5
                    // takes bytes 1 to 5.
                    val ssid = String(ssidBytes, Charsets.UTF_8)

                    val bssid = body.copyOfRange(34, 40).toList()
                    // This is a two-byte little-endian value: bytes 0x03, 0x00 give 3.
                    val authMode = ((body[40].toInt() and 0xFF) + (body[41].toInt() shl 8))
                    // Each 32-bit id is matched against its enum's value. An unmatched id falls
                    // back to Unknown, UNKNOWN, Default or Band_5GHZ, while the value at 54 is
                    // passed on unmapped.
                    val internet = readIntLE(42, body).let { id ->
                        InternetType.entries.firstOrNull { it.value == id }
                    } ?: InternetType.Unknown
                    val internetSh = readIntLE(46, body).let { id ->
                        InternetShareMode.entries.firstOrNull { it.value == id }
                    } ?: InternetShareMode.UNKNOWN
                    val internetAuth = readIntLE(50, body).let { id ->
                        InternetAuthMode.entries.firstOrNull { it.value == id }
                    } ?: InternetAuthMode.Default
                    val rawValue = readIntLE(54, body)
                    val wifiBand = readIntLE(58, body).let { id ->
                        WifiBand.entries.firstOrNull { it.value == id }
                    } ?: WifiBand.Band_5GHZ
                    callback(
                        WifiData(
                            ssid,
                            bssid,
                            authMode,
                            internet,
                            internetSh,
                            internetAuth,
                            rawValue,
                            wifiBand
                        )
                    )
                }
            }
        }
        // This runs for every finished frame, after pendingResponse is set and any Wi-Fi callback
        // has run.
        repository.persistentCallback?.let { handler ->
            handler(response)
        }
    }
}
