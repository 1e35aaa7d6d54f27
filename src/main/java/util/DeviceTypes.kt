package util

/**
 * Lamps of types 1 and 2 have the modes (sound, Dr. Edward, circadian light on type 1) and work
 * over Bluetooth alone, with no Wi-Fi setup.
 */
fun hasLampModes(type: Int?): Boolean = type == 1 || type == 2
