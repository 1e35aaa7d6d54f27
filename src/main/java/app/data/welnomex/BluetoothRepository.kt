/*
 * Manages Bluetooth LE links on top of BleClient: it scans, connects, keeps each peripheral in a
 * pending or an active map keyed by address, and publishes state through flows and LiveData. A
 * scan started by initialize stops at the first peripheral whose address equals
 * Constants.BLE_DEVICE_ADDRESS and connects to it in scope. connect marks the link pending, and
 * the client's connection-state callback later moves it to active through onConnectionStateChange
 * and onConnect. An unexpected DISCONNECTED on an active link sends it back to pending with a
 * reconnect, whereas disconnect(connection) drops the map entries first so no reconnect follows.
 */
package app.data.welnomex

import android.bluetooth.le.ScanResult
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import ble.BleClient
import ble.BleConnection
import ble.BleConnectionState
import ble.ConnectionFailedException
import ble.ConnectionState
import ble.Peripheral
import ble.ScanMode
import connection.ConnectionStatus
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import welnomex.BleState

class BluetoothRepository(context: Context) {

    /**
     * SupervisorJob keeps one failed child, such as a connect launched from onScanUpdated, from
     * cancelling the scope and its other children.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.IO
    )

    /// Used to make BLE requests
    val bleClient: BleClient = BleClient(context).also {
        it.onJobCompleted = { jobInfo: JobInfo ->
            Log.d("BluetoothRepository", "onJobCompleted: $jobInfo")
        }
        // Every client state change is routed into onConnectionStateChange, which drives the
        // pending/active bookkeeping below.
        it.onConnectionStateChanged = { peripheral: Peripheral, bleConnectionState: BleConnectionState ->
            Log.d("BluetoothRepository", "onConnectionStateChange: $peripheral, $bleConnectionState")
            onConnectionStateChange(peripheral, bleConnectionState)
        }
    }

    /// Updates to the connection status
    val connectionState: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.UNKNOWN)
    val services: MutableStateFlow<MutableList<ServiceInfo>> = MutableStateFlow(mutableListOf())

    // Queued operations
    private var queue = mutableListOf<BluetoothOperation>()

    /**
     * A peripheral address should sit in at most one of these two maps: connect and reconnects put
     * it in pending, onConnect moves it to active, and disconnects remove it.
     */
    private val activeConnections: ConcurrentHashMap<String, BleConnection> = ConcurrentHashMap()
    private val pendingConnections: ConcurrentHashMap<String, BleConnection> = ConcurrentHashMap()
    /**
     * These getters return the live maps themselves, not copies, so callers see later changes and
     * can also modify them.
     */
    val connectedDevices get() = activeConnections
    val connectingDevices get() = pendingConnections

    /** The scan list of startScan(), strongest signal first, and its throttled updates. */
    var devices: List<BleConnection> = emptyList()
    val devicesLiveData = MutableLiveData<List<BleConnection>>()
    var lastDevicesUpdate: Long? = null
    val devicesUpdateInterval = 1000L
    val bleState = MutableStateFlow<BleState>(BleState.Idle)

    private var pendingId: Long? = null

    /**
     * initialize waits this many milliseconds after reset before it checks the adapter.
     */
    private val delayMillis: Long = 500

    /// Resets the Bluetooth manager
    fun reset() {
        bleClient.stopScan()
        queue.clear()
        services.value = mutableListOf()
        pendingId = null
    }

    /// Initialize Bluetooth manager and start scanning.
    /// Returns null if Bluetooth is disabled.
    suspend fun initialize(): StateFlow<MutableList<ServiceInfo>>? {
        reset()
        // reset has already stopped any running scan before this wait and the new scan below.
        delay(delayMillis)
        // With the adapter off, no scan is started and the caller gets null instead of the
        // services flow.
        if (!bleClient.bluetoothAdapter.isEnabled) {
            Log.w(BleClient.TAG, "Bluetooth disabled")
            return null
        }

        pendingId = null

        // Start scan for peripherals
        val scanMode = ScanMode.BALANCED
        // The ScanResult is ignored; only the peripheral's address matters to onScanUpdated.
        val scanCallback = { peripheral: Peripheral, _: ScanResult -> onScanUpdated(peripheral) }
        val scanFailureCallback = { errorCode: Int -> Log.e("BluetoothRepository", "scan failed: $errorCode") }
        bleClient.startScanning(scanMode, scanCallback, scanFailureCallback)
        return services.asStateFlow()
    }

    /** Scans for lamps and fills [devices]; the scan runs until [disconnect] or [stop]. */
    fun startScan() {
        devices = emptyList()
        lastDevicesUpdate = null
        // The state is chosen in order: BluetoothDisabled if the adapter is off,
        // PermissionRequired if starting the scan throws SecurityException, otherwise Scanning.
        bleState.value = if (!bleClient.bluetoothAdapter.isEnabled) {
            BleState.BluetoothDisabled
        } else try {
            bleClient.startScanning(ScanMode.BALANCED, PeripheralCallback(this, 1)) { bleState.value = BleState.Error("scan failed: $it") }
            BleState.Scanning
        } catch (e: SecurityException) {
            BleState.PermissionRequired
        }
    }

    fun stop() = bleClient.stopScan()

    /** Ends the scan and every link this repository holds. */
    fun disconnect() {
        // Each held link is cancelled before both maps are cleared, so later DISCONNECTED
        // callbacks find no entry and trigger no reconnect.
        bleClient.stopScan()
        (activeConnections.values + pendingConnections.values).forEach { bleClient.cancelConnection(it.peripheral) }
        activeConnections.clear()
        pendingConnections.clear()
        bleState.value = BleState.Idle
    }

    /// Connects to a peripheral and waits for the connection to be established.
    /// Returns true if the connection is established.
    /// Returns false if the connection failed.
    suspend fun connect(connection: BleConnection): Boolean {
        val peripheral = connection.peripheral
        // The entry must exist before bleClient.connect, because onConnectionStateChange ignores
        // peripherals it cannot find in either map.
        pendingConnections[peripheral.address] =
            connection // Mark connection as pending before initiating connection

        return try {
            // The coroutine suspends until the client's completion runs; a
            // ConnectionFailedException thrown synchronously by bleClient.connect resumes it with
            // that exception instead.
            suspendCoroutine<Unit> { continuation -> // Resume the coroutine when the connection is established
                try {
                    fun completion(result: Result<Any>) {
                        if (result.isSuccess) {
                            continuation.resume(Unit)
                        } else {
                            // A failed Result is rethrown from suspendCoroutine; only a
                            // ConnectionFailedException is turned into false below, so any other
                            // exception type reaches the caller.
                            continuation.resumeWithException(result.exceptionOrNull()!!)
                        }
                    }
                    bleClient.connect(peripheral, ::completion)
                } catch (e: ConnectionFailedException) {
                    continuation.resumeWithException(e)
                }
            }
            // Success leaves the link in pendingConnections; onConnect moves it to
            // activeConnections when the CONNECTED state arrives.
            true
        } catch (e: ConnectionFailedException) {
            Log.e("BluetoothRepository", "connection failed: $e")
            connection.state.postValue(ConnectionStatus.CONNECT_FAILED)
            bleState.value = BleState.Error("connection failed: ${e.message}")
            // Dropping the pending entry means later state callbacks for this peripheral are
            // ignored.
            pendingConnections.remove(peripheral.address)
            false
        }
    }


    suspend fun disconnect(
        connection: BleConnection,
    ) {
        try {
            val peripheral = connection.peripheral
            // Removing both entries before cancelConnection makes the resulting DISCONNECTED
            // callback return early, so this deliberate disconnect is not treated as a drop and
            // reconnected.
            pendingConnections.remove(peripheral.address)
            activeConnections.remove(peripheral.address)
            bleClient.cancelConnection(peripheral)
            connection.state.postValue(ConnectionStatus.DISCONNECTED)
            connection.connectionState.value = ConnectionState.DISCONNECTED
        } catch (e: Exception) {
            // Failures are printed and swallowed; the caller gets no signal.
            e.printStackTrace()
        }
    }


    suspend fun observeNotifications(
        connection: BleConnection,
        serviceUUID: UUID,
        characteristicUUID: UUID,
    ): MutableLiveData<ByteArray> {

        // The same LiveData is returned on every path, so a missing characteristic yields one that
        // never emits.
        val liveData = MutableLiveData<ByteArray>()

        val peripheral = connection.peripheral
        // The data callback is registered before notifications are enabled, so packets that arrive
        // right after the enable are not lost.
        val characteristic = peripheral.getCharacteristic(serviceUUID, characteristicUUID)
            ?: // Characteristic not found
            return liveData

        // Setup a callback to pass received data to the live data
        peripheral.notifyCallbacks[characteristic] =
            { data: ByteArray ->
                // Each notification in turn on the main thread: postValue would keep only the last
                // of a burst, and a reply longer than one notification would lose its start.
                android.os.Handler(android.os.Looper.getMainLooper()).post { liveData.value = data }
            }


        // Request notifications for the target characteristic
        suspendCoroutine<Boolean> { continuation -> // Resume the coroutine once the request has completed
            try {
                fun completion(result: Result<Any>) {
                    if (result.isSuccess) {
                        continuation.resume(true)
                    } else {

                        continuation.resume(false)
                    }
                }

                // setNotify returning false means the request was not issued, so the coroutine is
                // resumed here to avoid suspending forever.
                if (!peripheral.setNotify(characteristic, true, ::completion)) {
                    continuation.resume(false)
                }
            } catch (e: IllegalArgumentException) {
                continuation.resumeWithException(e)
            }
        }

        return liveData
    }


    /// Unsubscribes from notifications for a specific characteristic
    suspend fun unsubscribe(
        connection: BleConnection,
        serviceUUID: UUID,
        characteristicUUID: UUID
    ) {
        val peripheral = connection.peripheral

        val characteristic = peripheral.getCharacteristic(serviceUUID, characteristicUUID)
            ?: // Characteristic not found
            return

        // Remove data callback
        peripheral.notifyCallbacks.remove(characteristic)

        // Disable notifications for the target characteristic
        suspendCoroutine<Boolean> { continuation -> // Resume the coroutine once the request has completed
            try {
                if (!peripheral.setNotify(characteristic, false) { result ->
                        if (result.isSuccess) {
                            // Unsubscribed from notifications
                            continuation.resume(true)
                        } else {
                            continuation.resume(false)
                        }
                    }) {
                    // Failed to unsubscribe from notifications
                    continuation.resume(false)
                }
            } catch (e: IllegalArgumentException) {
                continuation.resumeWithException(e)
            }
        }
    }


    private fun onConnectionStateChange(peripheral: Peripheral, state: BleConnectionState) {
        // Peripherals in neither map, such as ones already disconnected on purpose, are ignored;
        // pending is checked first.
        val connection =
            pendingConnections[peripheral.address] ?: activeConnections[peripheral.address] ?: return

        // ERROR is accepted but changes no state.
        when (state) {
            BleConnectionState.CONNECTED -> onConnect(connection, peripheral)
            BleConnectionState.CONNECTING -> {
                print("connecting to peripheral: ${peripheral.address}")
                connection.state.postValue(ConnectionStatus.CONNECTING)
            }

            BleConnectionState.DISCONNECTED -> {
                print("disconnected from peripheral: ${peripheral.address}")
                connection.state.postValue(ConnectionStatus.DISCONNECTED)
                connection.connectionState.value = ConnectionState.DISCONNECTED
                bleState.value = BleState.Disconnected(peripheral.address)
                // A drop during a pending connect only removes the entry, with no retry.
                pendingConnections.remove(peripheral.address)
                // Only an active link is reconnected: e.g. an active lamp drops, is moved back to
                // pending, reconnects, and the next CONNECTED returns it to active through
                // onConnect.
                if (activeConnections.containsKey(peripheral.address)) {
                    // Connection was active, but not anymore, due to an error.
                    // -> Reconnect.
                    pendingConnections[peripheral.address] = connection
                    // The empty completion means a failed reconnect is seen only through later
                    // state callbacks.
                    bleClient.connect(peripheral) {}
                    activeConnections.remove(peripheral.address)
                    connection.state.postValue(ConnectionStatus.CONNECTING)
                }
            }

            BleConnectionState.DISCONNECTING -> {

                connection.state.postValue(ConnectionStatus.DISCONNECTING)
            }
            BleConnectionState.ERROR -> {

            }

        }
    }

    private fun onScanUpdated(peripheral: Peripheral) {

        // Every other scan result is ignored.
        if (peripheral.address == Constants.BLE_DEVICE_ADDRESS) {
            Log.d("BluetoothRepository", "onScanUpdated: ${peripheral.address}")
            // The scan stops at the first match, before the connect is launched.
            bleClient.stopScan()
            // Connect to the peripheral (lamp)
            scope.launch {
                // A fresh BleConnection replaces any pending entry for that address before connect
                // runs.
                pendingConnections[peripheral.address] = BleConnection(peripheral)
                connect(pendingConnections[peripheral.address]!!)
            }
        }
    }


    private fun onConnect(connection: BleConnection, peripheral: Peripheral) {
        Log.d("BluetoothRepository", "onConnect: $connection, $peripheral")
        connection.state.postValue(ConnectionStatus.CONNECTED)
        connection.connectionState.value = ConnectionState.CONNECTED
        bleState.value = BleState.Connected
        // This is the only place a link enters activeConnections.
        pendingConnections.remove(peripheral.address)
        activeConnections[peripheral.address] = connection
    }

    fun finalize() {
        reset()
        // Once the scope is cancelled, a later scope.launch in onScanUpdated starts nothing.
        scope.cancel()
    }
}
