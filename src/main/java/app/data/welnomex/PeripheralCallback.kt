/*
 * Two-argument callback that keeps the repository's device bookkeeping in step with peripheral
 * events. Type 0 reads its arguments as a peripheral and its state, and it moves entries between
 * the connecting and connected maps. Any other type reads a peripheral and a scan result, rebuilds
 * the shared device list under a lock on the repository, and then publishes the list at a
 * throttled rate.
 */
package app.data.welnomex

import android.bluetooth.le.ScanResult
import ble.Peripheral
import app.ble.PeripheralState
import ble.BleConnection
import ble.ConnectionState
import kotlin.jvm.internal.Lambda
import sorting.ItemComparator

// Type 0 handles connection state changes, any other type handles scan results.
class PeripheralCallback(val repository: BluetoothRepository, val type: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0 -> {
                val peripheral = first as Peripheral
                val state = second as PeripheralState
                val repository = this.repository
                // Connected entries take priority over connecting ones. An address found in
                // neither map turns the whole event into a no-op, so no map or live data changes.
                val connection = repository.connectedDevices[peripheral.address]
                    ?: repository.connectingDevices[peripheral.address]
                if (connection != null) {
                    // Ordinal 0 only drops the pending entry. Ordinal 2 moves the same connection
                    // object into connectedDevices. Other ordinals leave both maps as they are,
                    // but the state is still pushed below.
                    when (state.ordinal) {
                        0 -> repository.connectingDevices.remove(peripheral.address)
                        2 -> {
                            repository.connectingDevices.remove(peripheral.address)
                            repository.connectedDevices[peripheral.address] = connection
                        }
                    }
                    connection.connectionState.value = ConnectionState.fromValue(state.value)
                }
            }
            else -> {
                val peripheral = first as Peripheral
                val scanResult = second as ScanResult
                synchronized(repository) {
                    // Edits a copy and assigns it back, so a list already handed out, such as one
                    // posted to devicesLiveData, is not changed in place.
                    val list = ArrayList(repository.devices)
                    val existing = list.firstOrNull { it.address == peripheral.address }
                    if (existing != null) {
                        existing.updateScanResult(scanResult)
                        if (peripheral != existing.peripheral) {
                            existing.peripheral = peripheral
                        }
                    } else {
                        val device = BleConnection(peripheral)
                        device.updateScanResult(scanResult)
                        list.add(device)
                    }
                    if (list.size > 1) {
                        list.sortWith(ItemComparator(7))
                    }
                    repository.devices = list
                }
                // Publish the device list at most once per update interval.
                val currentTimeMillis = System.currentTimeMillis()
                val lastUpdate = repository.lastDevicesUpdate
                // Example with a 1000 ms interval and the last post at 5000: a result at 5600 only
                // updates the stored list, and one at 6000 posts it and resets the mark. Null
                // means nothing has been posted yet.
                if (lastUpdate == null || currentTimeMillis - lastUpdate >= repository.devicesUpdateInterval) {
                    repository.lastDevicesUpdate = currentTimeMillis
                    repository.devicesLiveData.postValue(repository.devices)
                }
            }
        }
    }
}
