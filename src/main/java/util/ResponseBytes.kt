package util

/**
 * Helpers for the bodies of the lamp's replies and for logging frames.
 */

/** The unsigned 32-bit little-endian value at [offset]; bytes past the end count as 0. */
fun ByteArray.readInt(offset: Int): Int =
    (0..3).sumOf { (getOrElse(offset + it) { 0 }.toInt() and 0xFF) shl (8 * it) }

/** The unsigned byte at [offset]. */
fun ByteArray.readByte(offset: Int): Int = this[offset].toInt() and 0xFF

fun ByteArray.toHex(): String = joinToString("") { String.format("%02X", it) }

/** Lamps of type 1 take their clock from the phone's local time zone. */
fun needsLocalTime(type: Int): Boolean = type == 1
