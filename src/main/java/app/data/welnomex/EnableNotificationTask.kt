/*
 * Runs a notify operation for one characteristic by blocking the calling thread in runBlocking,
 * asking the repository for a notification stream for the given service and characteristic, and
 * handing the returned object to the callback.
 */
package app.data.welnomex

import ble.BleConnection
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

class EnableNotificationTask(repository: BluetoothRepository, connection: BleConnection, serviceUUID: UUID, characteristicUUID: UUID, callback: (Any?) -> Unit) : BluetoothOperation(repository, connection, OperationType.NOTIFY, serviceUUID, characteristicUUID, callback) {
    val notifyEnabled = true

    override fun run() {
        runBlocking(EmptyCoroutineContext) {
            if (!notifyEnabled) {
                repository.unsubscribe(connection, serviceUuid, characteristicUuid)
                callback.invoke(null)
            } else {
                val liveData = repository.observeNotifications(connection, serviceUuid, characteristicUuid)
                callback.invoke(liveData)
            }
        }
    }
}
