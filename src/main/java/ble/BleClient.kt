package ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import app.data.welnomex.JobInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * A thin wrapper over the platform's Bluetooth LE client: one scan at a time, one [Peripheral]
 * per address, and the link states of all of them through [onConnectionStateChanged].
 */
class BleClient(private val context: Context) {
    companion object {
        const val TAG = "BleClient"
    }

    val bluetoothAdapter: BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    var onJobCompleted: (JobInfo) -> Unit = {}

    var onConnectionStateChanged: (Peripheral, BleConnectionState) -> Unit = { _, _ -> }

    private val peripherals = ConcurrentHashMap<String, Peripheral>()

    private var scanCallback: ScanCallback? = null

    /** The peripheral at [address]; an address that is no MAC throws IllegalArgumentException. */
    fun getDevice(address: String): Peripheral =
        peripherals.getOrPut(address) { Peripheral(this, bluetoothAdapter.getRemoteDevice(address)) }

    fun createConnection(address: String): Peripheral = getDevice(address)

    fun startScanning(mode: ScanMode, onResult: (Peripheral, ScanResult) -> Unit, onFailure: (Int) -> Any) {
        stopScan()
        val scanner = bluetoothAdapter.bluetoothLeScanner ?: return run { onFailure(ScanCallback.SCAN_FAILED_INTERNAL_ERROR) }
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) = onResult(getDevice(result.device.address), result)

            override fun onScanFailed(errorCode: Int) {
                onFailure(errorCode)
            }
        }
        scanCallback = callback
        scanner.startScan(null, ScanSettings.Builder().setScanMode(mode.value).build(), callback)
    }

    fun stopScan() {
        val callback = scanCallback ?: return
        scanCallback = null
        bluetoothAdapter.bluetoothLeScanner?.stopScan(callback)
    }

    fun connect(peripheral: Peripheral, completion: (Result<Any>) -> Unit) = peripheral.connect(context, completion)

    fun cancelConnection(peripheral: Peripheral) = peripheral.disconnect()
}
