package device.support

/**
 * Lamps of type 2 work over Bluetooth alone: they take no Wi-Fi setup (and no time sync or version
 * query on connecting).
 */
fun isBleOnlyType(type: Int?): Boolean = type == 2
