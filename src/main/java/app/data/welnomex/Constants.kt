package app.data.welnomex

/**
 * BluetoothRepository.initialize() connects to the lamp with this address when its scan sees it.
 */
object Constants {
    const val BLE_DEVICE_ADDRESS = "C0:FF:EE:00:00:01"
}
