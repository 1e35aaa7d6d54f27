/*
 * STAND-IN, tests and runs only (not a firmware): one BLE desk lamp on Robolectric's Bluetooth
 * shadows, for the app's BLE layer to find, connect to and command.
 */
package lamp

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.data.welnomex.Constants
import ble.BleUuids
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * [install] puts the lamp into the adapter's scan results under [name] and [address] (with its
 * [type] as manufacturer data) and answers each GATT connection to that address with the lamp
 * service of BleUuids. Each frame the app writes (`FB id len ts payload crc16`) is checked and
 * answered by [state], in notifications of at most 20 bytes one link interval apart, posted to the
 * main looper as a link's callbacks are. [push] sends a frame the lamp starts itself, [dropLink]
 * ends the link from the lamp's side, and [reachable] false makes connection attempts fail.
 */
class StandInLamp(
    val address: String = Constants.BLE_DEVICE_ADDRESS,
    val name: String = "Lamp L1",
    val type: Int = 1,
) {
    var state = LampState()

    /** The valid frames the app wrote, in order. */
    val received = CopyOnWriteArrayList<ByteArray>()

    var reachable = true

    private var link: Link? = null
    private val main = Handler(Looper.getMainLooper())

    val isConnected: Boolean get() = link != null

    /** The command ids of [received], in order. */
    val receivedIds: List<Int> get() = received.map { it[1].toInt() and 0xFF }

    fun install(context: Context = RuntimeEnvironment.getApplication()): StandInLamp {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor(::onNewGatt)
        val nameBytes = name.toByteArray()
        val advertisement = byteArrayOf(2, 0x01, 0x06, (nameBytes.size + 1).toByte(), 0x09) + nameBytes +
            byteArrayOf(4, 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), type.toByte())
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advertisement), -52, 0L))
        return this
    }

    /** The lamp changes what [commandId] reports to [value] by itself and notifies it. */
    fun push(commandId: Int, value: Int) {
        state.change(commandId, value)
        notify(commandId, LampState.int(value))
    }

    fun dropLink() {
        val current = link ?: return
        link = null
        shadowOf(current.gatt).notifyDisconnection(address)
    }

    private fun onNewGatt(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val app = shadow.gattCallback
        if (!reachable) {
            main.post { app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED) }
            return
        }
        val write = BluetoothGattCharacteristic(
            BleUuids.WRITE_CHARACTERISTIC,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE,
        )
        val notify = BluetoothGattCharacteristic(BleUuids.NOTIFY_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notify.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(BleUuids.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val newLink = Link(gatt, app, notify)
        shadow.setGattCallback(newLink)
        link = newLink
        main.post { shadow.notifyConnection(address) }
    }

    private fun take(frame: ByteArray) {
        val length = if (frame.size >= 3) frame[2].toInt() and 0xFF else return
        if (frame[0] != 0xFB.toByte() || frame.size != 9 + length) return
        val crc = crc16(frame, 7 + length)
        if ((frame[7 + length].toInt() and 0xFF) != (crc and 0xFF) || (frame[8 + length].toInt() and 0xFF) != crc shr 8) return
        received.add(frame)
        val id = frame[1].toInt() and 0xFF
        if (id == 0xF5) {
            state = LampState()
            return
        }
        state.answer(id, frame.copyOfRange(7, 7 + length)).forEach { (answerId, body) -> notify(answerId, body) }
    }

    private var nextNotification = 0L

    @Synchronized
    private fun notify(id: Int, body: ByteArray) {
        val seconds = System.currentTimeMillis() / 1000
        val head = byteArrayOf(0xFB.toByte(), id.toByte(), body.size.toByte()) + LampState.int(seconds.toInt()) + body
        val crc = crc16(head, head.size)
        val frame = head + byteArrayOf(crc.toByte(), (crc shr 8).toByte())
        for (chunk in frame.toList().chunked(20)) {
            nextNotification = maxOf(SystemClock.uptimeMillis(), nextNotification) + LINK_INTERVAL_MS
            main.postAtTime({
                val current = link ?: return@postAtTime
                if (current.notifying) current.app.onCharacteristicChanged(current.gatt, current.notify, chunk.toByteArray())
            }, nextNotification)
        }
    }

    /** The lamp's side of one GATT link: it passes the app's callbacks on and reads its writes. */
    private inner class Link(val gatt: BluetoothGatt, val app: BluetoothGattCallback, val notify: BluetoothGattCharacteristic) :
        BluetoothGattCallback() {
        var notifying = false

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && link === this) link = null
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            @Suppress("DEPRECATION")
            notifying = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            app.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            @Suppress("DEPRECATION")
            val frame = characteristic.value.copyOf()
            app.onCharacteristicWrite(gatt, characteristic, status)
            take(frame)
        }
    }

    companion object {
        val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The time between two notifications of one link. */
        const val LINK_INTERVAL_MS = 15L

        /** CRC-16 with polynomial 0x1021 and initial value 0 over the first [length] bytes. */
        fun crc16(bytes: ByteArray, length: Int): Int {
            var crc = 0
            for (i in 0 until length) {
                crc = crc xor ((bytes[i].toInt() and 0xFF) shl 8)
                repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
            }
            return crc and 0xFFFF
        }
    }
}
