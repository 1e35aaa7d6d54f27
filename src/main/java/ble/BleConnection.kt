package ble

import android.bluetooth.le.ScanResult
import androidx.lifecycle.MutableLiveData
import connection.ConnectionStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One lamp as the app knows it over BLE: its [Peripheral], what the last scan said about it, and
 * its link state as the repositories report it.
 */
class BleConnection(var peripheral: Peripheral) {
    val address: String get() = peripheral.address

    /** The advertised name, null until a scan has seen the lamp. */
    var name: String? = null

    var rssi: Int = 0

    /** The lamp's model type, the first byte of its manufacturer data; empty when it sends none. */
    var typeText: String = ""

    /** The lamp's model type as stored for the equipment; type 2 skips the time sync. */
    var type: Int = 0

    var retryCount: Int = 0

    /** The lamp's firmware version ("major.minor.patch") as it last reported it; null until asked. */
    var firmwareVersion: String? = null

    val state = MutableLiveData<ConnectionStatus>()

    val connectionState = MutableStateFlow(ConnectionState.UNKNOWN)

    val gattClient: Peripheral get() = peripheral

    fun key(): String = address

    fun updateScanResult(result: ScanResult) {
        rssi = result.rssi
        val record = result.scanRecord ?: return
        record.deviceName?.let { name = it }
        val data = record.manufacturerSpecificData
        if (data != null && data.size() > 0) typeText = data.valueAt(0).firstOrNull()?.toString() ?: ""
    }
}
