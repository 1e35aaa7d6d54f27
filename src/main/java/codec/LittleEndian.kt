package codec

/**
 * Little-endian readers for the lamp's records.
 */

// Reads four bytes as a little-endian unsigned value.
fun readIntLE(i: Int, bs: ByteArray): Int {
    // Reads bs[i] through bs[i + 3], so i + 3 must be a valid index. For example, bytes 01
    // 02 00 00 give 0x0201 = 513.
    return (bs[i].toInt() and 0xFF) +
            ((bs[i + 1].toInt() and 0xFF) shl 8) +
            ((bs[i + 2].toInt() and 0xFF) shl 16) +
            ((bs[i + 3].toInt() and 0xFF) shl 24)

}

fun readLongLE(i: Int, bs: ByteArray): Long {
    // Same four bytes as readIntLE, but widened to Long, so the result is always in
    // 0..4294967295. For example, FF FF FF FF gives 4294967295.
    return (bs[i].toLong() and 0xFFL) +
            ((bs[i + 1].toLong() and 0xFFL) shl 8) +
            ((bs[i + 2].toLong() and 0xFFL) shl 16) +
            ((bs[i + 3].toLong() and 0xFFL) shl 24)
}
