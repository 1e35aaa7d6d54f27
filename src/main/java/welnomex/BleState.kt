package welnomex

/**
 * What BluetoothRepository's scan and connections are doing, for the screens that follow them.
 */
sealed class BleState {
    data object Idle : BleState()
    data object NotSupported : BleState()
    data object PermissionRequired : BleState()
    data object BluetoothDisabled : BleState()
    data object Scanning : BleState()
    data object Connected : BleState()
    data object CharacteristicReady : BleState()
    data object Reading : BleState()
    data object Writing : BleState()
    data object CommandSent : BleState()
    data object Reset : BleState()
    data class Error(val message: String) : BleState()
    data class Disconnected(val message: String) : BleState()
}
