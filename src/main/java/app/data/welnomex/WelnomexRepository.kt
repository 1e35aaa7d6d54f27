/*
 * Manages one BLE connection to a device and turns each device setting into a request/response
 * exchange. connect stores the connection and then runs discoverCharacteristics, which picks the
 * service, enables notifications, and for most device types syncs the clock and reads the firmware
 * version. Most operations take controlMutex and call sendAndAwaitResponse. That method clears
 * pendingResponse, writes the command through sendCommand, then polls pendingResponse until a
 * reply with the same command code arrives or the timeout passes. disconnect resets all connection
 * state, including the notification observer, so the next connect starts clean.
 */
package app.data.welnomex

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import ble.BleConnection
import ble.BleUuids
import ble.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import mapper.parseAiClockParameter
import observers.NotificationObserver
import parser.parseParameters
import app.ble.packet.AlarmFlagPacket
import app.ble.packet.BleCommand
import app.ble.packet.BrightnessRequest
import app.ble.packet.ModeFlagPacket
import app.ble.packet.DayOfWeekPacket
import app.ble.packet.WelnomexAiParameters
import app.ble.packet.WelnomexBrightness
import app.ble.packet.WelnomexParameters
import app.ble.packet.WelnomexResponse
import app.ble.packet.FactoryResetRequest
import app.ble.packet.IntValuePacket
import app.ble.packet.LightModeRequest
import app.ble.packet.LuxThresholdRequest
import app.ble.packet.NightFlagPacket
import protocol.NightModeRequest
import app.ble.packet.PowerRequest
import app.ble.packet.PowerFlagPacket
import app.ble.packet.PowerStateCommand
import app.ble.packet.RangeRequest
import app.ble.packet.RequestConfigCommand
import app.ble.packet.RequestStatusCommand
import app.ble.packet.RequestVersionCommand
import app.ble.packet.RebootRequest
import app.ble.packet.Scene
import app.ble.packet.ScenePacket
import app.ble.packet.ScheduleRequest
import app.ble.packet.SetTimeCommand
import app.ble.packet.StatusRequest
import app.ble.packet.TimestampRequest
import app.ble.packet.ToggleRequest
import app.ble.packet.ToggleStatePacket
import app.ble.packet.VersionRequest
import app.ble.packet.WifiCredentialPacket
import app.ble.packet.WifiData
import util.needsLocalTime
import util.readByte
import util.readInt
import util.toHex
import java.time.DayOfWeek
import java.util.UUID
import kotlin.coroutines.resume

class WelnomexRepository(context: Context, val gattManager: BluetoothRepository, val bleExecutor: BleExecutor) {

    companion object {
        private const val TAG = "WelnomexRepository"
    }

    /** The same repository under the names the home screen reaches it by. */
    val bluetoothConnect: BluetoothRepository get() = gattManager
    val bluetoothScanAgent: BluetoothRepository get() = gattManager

    /**
     * Set before the connect attempt and reset to null if it fails; connect compares its address
     * to skip reconnecting to the same device.
     */
    var currentConnection: BleConnection? = null
    /**
     * Null means no matching service was chosen; every write and notification setup then falls
     * back to BleUuids.SERVICE.
     */
    var blServiceUuid: UUID? = null
    /**
     * While this is null, sendAndAwaitResponse returns null right after writing, without waiting
     * for a reply.
     */
    var notifications: LiveData<ByteArray>? = null
    /**
     * sendAndAwaitResponse polls this field until its code matches the command sent. It is cleared
     * before each command is sent and on disconnect.
     */
    var pendingResponse: WelnomexResponse? = null
    /**
     * Cleared on disconnect together with pendingResponse and persistentCallback.
     */
    var wifiResponseCallback: ((WifiData) -> Unit)? = null
    var persistentCallback: ((WelnomexResponse) -> Unit)? = null
    /**
     * Serializes request/response pairs so that only one command at a time waits on the shared
     * pendingResponse field. sendCommand itself does not take the lock.
     */
    val controlMutex = Mutex()
    /**
     * Registered with observeForever in enableNotifications and removed again in disconnect; it
     * receives this repository as its second argument.
     */
    val notificationObserver = NotificationObserver(2, this)

    private fun log(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Returns true without sending anything when params is empty, and null when no reply arrives
     * in 2000 ms. Otherwise it returns whether the first int of the reply is 0.
     */
    suspend fun syncAiClockParameters(params: ArrayList<WelnomexAiParameters>): Boolean? {
        Log.d(TAG, "syncAiClockParameters.")
        Log.d(TAG, "params: $params")
        if (params.isEmpty()) return true
        var startTime = 0L
        var endTime: Long
        var dayOfWeek = DayOfWeek.SUNDAY

        // Fill the gaps between the given periods so that the day is covered up to 86400 seconds
        val fullParams = mutableListOf<WelnomexAiParameters>()
        // Gaps are computed in list order; the list is not sorted here. Example: periods 3600–7200
        // and 10800–14400 become 0–3600, the first period, 7200–10800, the second period, and
        // 14400–86400. Gap entries carry null as their fourth argument.
        for ((index, param) in params.withIndex()) {
            if (index == 0) {
                dayOfWeek = param.dayOfWeek
                // startTime takes the first period's start, so the check below adds no second gap
                // before that period.
                if (param.startTime != 0L) {
                    startTime = param.startTime
                    fullParams.add(WelnomexAiParameters(dayOfWeek, 0, startTime, null))
                }
            }
            // Only periods on the first entry's day are used; others are skipped. If the last
            // entry is on another day, no tail gap up to 86400 is added.
            if (param.dayOfWeek == dayOfWeek) {
                endTime = param.startTime
                if (startTime != endTime) {
                    fullParams.add(WelnomexAiParameters(dayOfWeek, startTime, endTime, null))
                }
                fullParams.add(param)
                startTime = param.endTime
                if (index == params.lastIndex && param.endTime != 86400L) {
                    fullParams.add(WelnomexAiParameters(dayOfWeek, startTime, 86400L, null))
                }
            }
        }
        controlMutex.withLock {
            val command = ScheduleRequest(fullParams)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let {
                it.readInt(0) == 0
            }
        }
    }

    suspend fun connect(connection: BleConnection): Boolean {
        // Asking for the already connected address returns true without reconnecting or
        // rediscovering.
        if (currentConnection?.address == connection.address) return true
        // Any other current connection is torn down first, which also clears pending callbacks and
        // the notification observer.
        disconnect()
        Log.d(TAG, "start connecting to device: ${connection.name} (${connection.address})")
        currentConnection = connection
        val res = gattManager.connect(connection)
        if (res) {
            log("connect: successful")
            discoverCharacteristics()
        } else {
            log("connect: failed")
            currentConnection = null
        }
        return res
    }

    suspend fun disconnect() {
        val connection = currentConnection ?: return
        gattManager.disconnect(connection)
        this.pendingResponse = null
        this.wifiResponseCallback = null
        this.persistentCallback = null
        notifications?.removeObserver(notificationObserver)
        // With the executor's connection cleared, later sendCommand or enableNotifications calls
        // resume immediately with null instead of submitting a task.
        bleExecutor.connection = null
        this.currentConnection = null
        this.notifications = null
        this.blServiceUuid = null
    }

    suspend fun controlBrightness(level0: Int, level1: Int, level2: Int, level3: Int): WelnomexBrightness? {
        Log.d(TAG, "controlBrightness: $level0, $level1, $level2, $level3")
        controlMutex.withLock {
            val command = BrightnessRequest(level0, level1, level2, level3)
            log("controlBrightness: " + command.data.toHex())
            val response = sendAndAwaitResponse(command, 2000L)
            // The reply's first four bytes become the four brightness levels, in the same order as
            // the arguments.
            return response?.let {
                WelnomexBrightness(it.readByte(0), it.readByte(1), it.readByte(2), it.readByte(3))
            }
        }
    }

    suspend fun enableNotifications() {
        if (currentConnection == null) return
        val serviceUuid = blServiceUuid ?: BleUuids.SERVICE
        val characteristicUuid = BleUuids.NOTIFY_CHARACTERISTIC
        // The task's callback value is cast to LiveData of byte arrays. If the executor has no
        // connection, the value is null and no observer is attached.
        notifications = suspendCancellableCoroutine<Any?> { continuation ->
            if (bleExecutor.connection == null) {
                continuation.resume(null)
            } else if (!continuation.isCancelled) {
                bleExecutor.executor.submit(
                    EnableNotificationTask(
                        bleExecutor.gattManager,
                        bleExecutor.connection!!,
                        serviceUuid,
                        characteristicUuid
                    ) { continuation.resume(it) }
                )
            }
        } as LiveData<ByteArray>?
        log("Start notifying")
        notifications?.observeForever(notificationObserver)
    }

    suspend fun sendCommand(command: BleCommand): Boolean {
        val connection = currentConnection
        // A connection that is no longer CONNECTED is reconnected through gattManager, and that
        // call's result decides whether the write goes ahead.
        val connected = if (connection == null) {
            false
        } else if (connection.connectionState.value == ConnectionState.CONNECTED) {
            true
        } else {
            currentConnection!!.connectionState
            gattManager.connect(currentConnection!!)
        }
        if (!connected) return false
        val serviceUuid = blServiceUuid ?: BleUuids.SERVICE
        val characteristicUuid = BleUuids.WRITE_CHARACTERISTIC
        // Every write waits 200 ms first, so each sendAndAwaitResponse call takes at least that
        // long.
        delay(200L)
        log("Start send command: $command to device")
        val data = command.data
        // The value the write task resumes with is not checked. Returning true means the write
        // task was submitted, or skipped because the executor has no connection, not that the
        // device accepted it.
        suspendCancellableCoroutine<Any?> { continuation ->
            if (bleExecutor.connection == null) {
                continuation.resume(null)
            } else if (!continuation.isCancelled) {
                bleExecutor.executor.submit(
                    WriteCharacteristicTask(
                        bleExecutor.gattManager,
                        bleExecutor.connection!!,
                        serviceUuid,
                        characteristicUuid,
                        data
                    ) { continuation.resume(it) }
                )
            }
        }
        return true
    }

    suspend fun getAiClockParameters(dayOfWeek: DayOfWeek): List<WelnomexAiParameters>? {
        Log.d(TAG, "getAiClockParameters. dayOfWeek=$dayOfWeek")
        controlMutex.withLock {
            val command = DayOfWeekPacket(dayOfWeek)
            val response = sendAndAwaitResponse(command, 2000)
            // The reply is split into 10-byte records, so its length is expected to be a multiple
            // of 10. For example, 30 bytes give three parameters taken from offsets 0, 10 and 20.
            return response?.let {
                // Each parameter takes 10 bytes of the response
                val parameters = ArrayList<WelnomexAiParameters>()
                for (index in 0 until it.size step 10) {
                    parameters.add(parseAiClockParameter(it.copyOfRange(index, index + 10)))
                }
                parameters.toList()
            }
        }
    }

    suspend fun getBrightness(): WelnomexBrightness? {
        Log.d(TAG, "getBrightness")
        controlMutex.withLock {
            val command = RequestStatusCommand()
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { arr ->
                WelnomexBrightness(arr.readByte(0), arr.readByte(1), arr.readByte(2), arr.readByte(3))
            }
        }
    }

    suspend fun getBuzzerMode(): Boolean? {
        Log.d(TAG, "getBuzzerMode")
        controlMutex.withLock {
            val command = RequestConfigCommand()
            val response = sendAndAwaitResponse(command, 2000)
            // Returns true only when the first int of the reply is 1, and null on timeout.
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun getCircadianLightSwitch(): Boolean? {
        Log.d(TAG, "getCircadianLightSwitch")
        controlMutex.withLock {
            val command = RequestVersionCommand()
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun getEyeCareMode(): Boolean? {
        Log.d(TAG, "getEyeCareMode")
        controlMutex.withLock {
            val command = StatusRequest()
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun getFirmwareVersion(): String? {
        Log.d(TAG, "getFirmwareVersion")
        controlMutex.withLock {
            val command = VersionRequest()
            val response = sendAndAwaitResponse(command, 2000)
            // The first three bytes are read as unsigned values, so 0x01, 0x02, 0x0A become
            // "1.2.10". The result is also stored on the current connection.
            return response?.let { data ->
                val version = "${data[0].toInt() and 0xFF}.${data[1].toInt() and 0xFF}.${data[2].toInt() and 0xFF}"
                currentConnection?.firmwareVersion = version
                version
            }
        }
    }

    suspend fun getParameters(): WelnomexParameters? {
        Log.d(TAG, "getParameters")
        controlMutex.withLock {
            val command = PowerRequest()
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { parseParameters(it) }
        }
    }

    suspend fun getWifiSsidList(callback: (WifiData) -> Unit) {
        Log.d(TAG, "getWifiSsidList")
        // The callback is stored before the lock is taken. The method only sends the command and
        // does not wait for any reply; the callback is dropped on disconnect.
        this.wifiResponseCallback = callback
        controlMutex.withLock {
            val command = RebootRequest()
            sendCommand(command)
        }
    }

    suspend fun setPower(on: Boolean): Boolean? {
        Log.d(TAG, "power")
        controlMutex.withLock {
            val command = PowerStateCommand(on)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun resetToFactorySettings() {
        Log.d(TAG, "resetToFactorySettings")
        controlMutex.withLock {
            val command = FactoryResetRequest()
            // Sent without waiting for a reply, so the caller gets no confirmation.
            sendCommand(command)
        }
    }

    suspend fun setAiClockMode(mode: Boolean): Boolean? {
        Log.d(TAG, "setAiClockMode: $mode")
        controlMutex.withLock {
            val command = LightModeRequest(mode)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun setBuzzerMode(active: Boolean): Boolean? {
        Log.d(TAG, "setBuzzerMode: $active")
        controlMutex.withLock {
            val command = ModeFlagPacket(active)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun setCircadianLightSwitch(enabled: Boolean): Boolean? {
        Log.d(TAG, "setCircadianLightSwitch: $enabled")
        controlMutex.withLock {
            val command = AlarmFlagPacket(enabled)
            val response = sendAndAwaitResponse(command, 2000)
            // Unlike the setters that compare against 1, this one treats a first int of 0 as
            // success.
            return response?.let { it.readInt(0) == 0 }
        }
    }

    suspend fun setDoctorEdwardModeAge(age: Int): Boolean? {
        Log.d(TAG, "setDoctorEdwardModeAge: $age")
        controlMutex.withLock {
            // The age is sent as a float, so 42 becomes 42.0f.
            val command = LuxThresholdRequest(age.toFloat())
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 0 }
        }
    }

    suspend fun setDoctorEdwardModeDiopters(diopters: Float): Boolean? {
        Log.d(TAG, "setDoctorEdwardModeDiopters: $diopters")
        controlMutex.withLock {
            // Only whether the value is nonzero is sent: 2.5 and -1.0 both send true, and 0.0
            // sends false.
            val command = NightFlagPacket(diopters != 0f)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 0 }
        }
    }

    suspend fun setEyeCareMode(active: Boolean): Boolean? {
        Log.d(TAG, "setEyeCareMode: $active")
        controlMutex.withLock {
            val command = NightModeRequest(active)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 0 }
        }
    }

    suspend fun discoverCharacteristics() {
        // Runs only after a successful connect. Notifications must be enabled before syncTime and
        // getFirmwareVersion, because sendAndAwaitResponse does not wait while notifications is
        // null.
        val connection = this.currentConnection ?: return
        bleExecutor.connection = connection
        this.blServiceUuid = null
        val services = connection.gattClient.gatt?.services ?: emptyList()
        // Use the default service, or the first one offering both the write and the notify characteristic
        for (service in services) {
            // A service with the default UUID is accepted without checking its characteristics.
            // Any other service needs the write characteristic with the standard write (8) or
            // write-without-response (4) property bit, and the notify characteristic with the
            // notify bit (16).
            if (service.uuid != BleUuids.SERVICE) {
                val hasWrite = service.characteristics.any { c ->
                    c.uuid == BleUuids.WRITE_CHARACTERISTIC && ((c.properties and 8) != 0 || (c.properties and 4) != 0)
                }
                if (!hasWrite) continue
                val hasNotify = service.characteristics.any { c ->
                    c.uuid == BleUuids.NOTIFY_CHARACTERISTIC && (c.properties and 16) != 0
                }
                if (!hasNotify) continue
            }
            this.blServiceUuid = service.uuid
            break
        }
        enableNotifications()
        // Devices of type 2 stop after notifications are enabled and skip the time sync and
        // version read.
        if (currentConnection!!.type == 2) return
        syncTime(needsLocalTime(currentConnection!!.type))
        getFirmwareVersion()
    }

    suspend fun sendAndAwaitResponse(command: BleCommand, timeoutMs: Long): ByteArray? {
        // Clearing first stops a reply left over from an earlier command with the same code from
        // being taken as this command's reply.
        pendingResponse = null
        if (!sendCommand(command)) {
            return null
        }
        log("Waiting for response...")
        val commandCode = command.commandId
        val resp = if (notifications == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                withTimeoutOrNull(timeoutMs) {
                    // Wait until a response to this command's code has been received
                    var received = pendingResponse
                    // Replies carrying another command code are ignored and polling continues.
                    // With a 2000 ms timeout this is at most about 200 checks 10 ms apart.
                    while (received == null || received.commandId != commandCode) {
                        delay(10L)
                        received = pendingResponse
                    }
                    received
                }
            }
        }
        // A timeout and a missing notification stream both end here as null. A matching reply with
        // a null body also returns null.
        if (resp == null) return null
        log("Response: ${resp.body?.toHex()}")
        return resp.body
    }

    suspend fun setGreenPowerSaveMode(enable: Boolean): Boolean? {
        Log.d(TAG, "setGreenPowerSaveMode: $enable")
        controlMutex.withLock {
            val command = ToggleStatePacket(enable)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun setGreenPowerSaveModeCloseTime(durationSeconds: Int): Int? {
        Log.d(TAG, "setGreenPowerSaveModeCloseTime: $durationSeconds")
        controlMutex.withLock {
            // The duration is widened to Long for the request.
            val command = TimestampRequest(durationSeconds.toLong())
            val response = sendAndAwaitResponse(command, 2000)
            // Builds a little-endian int from the first four bytes, so 0x10, 0x0E, 0x00, 0x00 give
            // 16 + 14·256 = 3600. An empty reply gives null.
            return response?.let { data ->
                if (data.isEmpty()) null else data.readByte(0) + (data.readByte(1) shl 8) + (data.readByte(2) shl 16) + (data.readByte(3) shl 24)
            }
        }
    }

    suspend fun setGreenPowerSaveModeOpenTime(minutes: Int): Int? {
        Log.d(TAG, "setGreenPowerSaveModeOpenTime: $minutes")
        controlMutex.withLock {
            val command = IntValuePacket(minutes)
            val response = sendAndAwaitResponse(command, 2000)
            // Returns the device's first int unchanged rather than a success flag.
            return response?.let { it.readInt(0) }
        }
    }

    suspend fun setScene(scene: Scene): Scene? {
        Log.d(TAG, "setScene: $scene")
        controlMutex.withLock {
            val command = ScenePacket(scene)
            val response = sendAndAwaitResponse(command, 2000)
            // The reply's first int is mapped back to a Scene through Scene.fromCode.
            return response?.let { Scene.fromCode(it.readInt(0)) }
        }
    }

    suspend fun setSmartLightMode(enable: Boolean): Boolean? {
        Log.d(TAG, "setSmartLightMode: $enable")
        controlMutex.withLock {
            val command = ToggleRequest(enable)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun setTomatoMode(enable: Boolean): Boolean? {
        Log.d(TAG, "setTomatoMode: $enable")
        controlMutex.withLock {
            val command = PowerFlagPacket(enable)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 1 }
        }
    }

    suspend fun setTomatoModeTime(workSeconds: Int, restSeconds: Int): Boolean? {
        Log.d(TAG, "setTomatoModeTime. workTime: $workSeconds, restTime: $restSeconds")
        controlMutex.withLock {
            val command = RangeRequest(workSeconds, restSeconds)
            val response = sendAndAwaitResponse(command, 2000)
            // Success is a first int of 0, as for the other multi-value setters.
            return response?.let { it.readInt(0) == 0 }
        }
    }

    suspend fun setWifiAndPassword(wifiInfo: WifiData, password: String): Boolean? {
        // The password is masked in the log line. The SSID and BSSID come from the chosen
        // WifiData.
        Log.d(TAG, "setWifiAndPassword. wifiData = $wifiInfo, password = ***")
        controlMutex.withLock {
            val command = WifiCredentialPacket(wifiInfo.ssid, password, wifiInfo.bssid)
            val response = sendAndAwaitResponse(command, 2000)
            return response?.let { it.readInt(0) == 0 }
        }
    }

    suspend fun syncTime(localTime: Boolean): Boolean {
        Log.d(TAG, "syncTime")
        controlMutex.withLock {
            val command = SetTimeCommand(localTime)
            val response = sendAndAwaitResponse(command, 2000)
            // Any matching reply counts as success; its content is not inspected.
            return response != null
        }
    }
}
