package connection

/** What a [ble.BleConnection]'s `state` shows while the repository connects and disconnects it. */
enum class ConnectionStatus { CONNECTING, CONNECTED, CONNECT_FAILED, DISCONNECTING, DISCONNECTED }
