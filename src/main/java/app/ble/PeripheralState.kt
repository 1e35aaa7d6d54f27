package app.ble

/** A peripheral's link state, with the platform's BluetoothProfile.STATE_* value. */
enum class PeripheralState(val value: Int) { DISCONNECTED(0), CONNECTING(1), CONNECTED(2), DISCONNECTING(3) }
