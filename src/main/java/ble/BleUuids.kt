package ble

import java.util.UUID

/**
 * The lamp's GATT layout: one service with a characteristic the app writes frames to and one
 * that notifies the lamp's frames.
 */
object BleUuids {
    val SERVICE: UUID = UUID.fromString("723d0001-df1b-4bcf-bc7b-59c5cff0311f")
    val WRITE_CHARACTERISTIC: UUID = UUID.fromString("723d0002-df1b-4bcf-bc7b-59c5cff0311f")
    val NOTIFY_CHARACTERISTIC: UUID = UUID.fromString("723d0003-df1b-4bcf-bc7b-59c5cff0311f")
}
