package app.data.welnomex

import java.util.UUID

/** A finished GATT request: the lamp's address, the characteristic and whether it succeeded. */
data class JobInfo(val address: String, val characteristic: UUID, val success: Boolean)

/** A GATT service BluetoothRepository offers to its observers. */
class ServiceInfo
