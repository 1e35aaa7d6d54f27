package com.wellano.welnomex.model.local.bluetooth.dto

/**
 * One lamp in the add-device scan list: its advertised name (empty when it sends none) and its
 * Bluetooth address.
 */
data class BluetoothDeviceDto(val name: String, val address: String)
