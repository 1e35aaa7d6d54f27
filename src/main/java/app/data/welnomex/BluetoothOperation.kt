package app.data.welnomex

import ble.BleConnection
import java.util.UUID

/**
 * One GATT operation on a characteristic of [connection], run by [BleExecutor]; it hands its
 * result to [callback].
 */
abstract class BluetoothOperation(
    val repository: BluetoothRepository,
    val connection: BleConnection,
    val type: OperationType,
    val serviceUuid: UUID,
    val characteristicUuid: UUID,
    val callback: (Any?) -> Unit,
) : Runnable

enum class OperationType { WRITE, NOTIFY }

enum class WriteOption { WITH_RESPONSE, WITHOUT_RESPONSE, SIGNED }
