/*
 * Writes one byte array to a GATT characteristic as a queued WRITE operation and passes the
 * outcome to the base class's callback. run blocks its thread with runBlocking until write
 * finishes. write resumes with the written value on success or an empty array on any failure, and
 * run turns the not-connected IllegalArgumentException into an empty array too.
 */
package app.data.welnomex

import ble.WriteType
import ble.BleConnection
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

/// Writes to a characteristic
class WriteCharacteristicTask(
    repository: BluetoothRepository,
    connection: BleConnection,
    serviceUUID: UUID,
    characteristicUUID: UUID,
    val value: ByteArray,
    resumeHandler: (Any?) -> Unit
) :
    BluetoothOperation(
        repository,
        connection,
        OperationType.WRITE,
        serviceUUID,
        characteristicUUID,
        resumeHandler
    ) {
    /**
     * Fixed, so the when in write always selects WriteType.WITHOUT_RESPONSE.
     */
    val writeOption = WriteOption.WITHOUT_RESPONSE

    override fun run() {
        runBlocking(EmptyCoroutineContext) {
            // Callers see success only as a non-empty array, so writing an empty value looks the
            // same as a failure.
            val response = try { write() } catch (e: IllegalArgumentException) { byteArrayOf() }
            callback.invoke(response)
        }
    }

    private suspend fun write(): ByteArray {

        val peripheral = connection.peripheral
        val writeType = when (writeOption) {
            WriteOption.WITH_RESPONSE -> WriteType.WITH_RESPONSE
            WriteOption.WITHOUT_RESPONSE -> WriteType.WITHOUT_RESPONSE
            WriteOption.SIGNED -> WriteType.SIGNED
        }

        return if (peripheral.isConnected()) {
            // Retrieve characteristic if needed for the request
            val characteristic = peripheral.getCharacteristic(serviceUuid, characteristicUuid)

            if (characteristic != null) {
                suspendCoroutine { continuation ->
                    try {

                        // A false return means the write was not issued, so the coroutine is
                        // resumed with an empty array here.
                        if (!peripheral.writeCharacteristic(
                                characteristic,
                                value,
                                writeType,
                                completion = { result ->
                                    if (result.isSuccess) {
                                        // This is the value that was sent, not a reply read from
                                        // the device.
                                        continuation.resume(value)
                                    } else {
                                        continuation.resume(byteArrayOf())
                                    }
                                }
                            )
                        ) {
                            continuation.resume(byteArrayOf())
                        }
                    } catch (e: IllegalArgumentException) {
                        continuation.resumeWithException(e)
                    }
                }
            } else {

                return byteArrayOf()
            }

        } else {

            throw IllegalArgumentException("peripheral not connected")
        }
    }
}
