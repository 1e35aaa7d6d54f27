package bytes

/** The byte at [index] read as an unsigned value, 0..255. */
fun ByteArray.unsignedAt(index: Int): Int = this[index].toInt() and 0xFF
