package ble

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanSettings

/** Scan power modes of [BleClient.startScanning]. */
enum class ScanMode(val value: Int) {
    BALANCED(ScanSettings.SCAN_MODE_BALANCED)
}

/** Link states [BleClient] reports for a peripheral. */
enum class BleConnectionState { CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING, ERROR }

/** Characteristic write types, with the platform's value for each. */
enum class WriteType(val value: Int) {
    WITH_RESPONSE(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT),
    WITHOUT_RESPONSE(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE),
    SIGNED(BluetoothGattCharacteristic.WRITE_TYPE_SIGNED)
}

/** A connect that did not come up, or a link lost while a request waited. */
class ConnectionFailedException(message: String) : Exception(message)

/** A lamp connection's state, with the platform's BluetoothProfile.STATE_* value. */
enum class ConnectionState(val value: Int) {
    UNKNOWN(-1),
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTING(3);

    companion object {
        fun fromValue(value: Int): ConnectionState = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
