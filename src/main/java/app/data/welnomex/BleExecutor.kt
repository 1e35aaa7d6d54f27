package app.data.welnomex

import ble.BleConnection
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the lamp's GATT operations one after another on a single thread, for the [connection]
 * that WelnomexRepository has discovered.
 */
class BleExecutor(val gattManager: BluetoothRepository) {
    var connection: BleConnection? = null

    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
