package protocol

/**
 * The enums of one Wi-Fi network in the lamp's scan list (command 0x02): each is a 32-bit
 * little-endian value in the record, and `value` is that number.
 */
enum class InternetType(val value: Int) { Unknown(0), Infrastructure(1), Independent(2) }

/** The network's security (record offset 46). */
enum class InternetShareMode(val value: Int) { UNKNOWN(0), OPEN(1), WEP(2), WPA_PSK(3), WPA2_PSK(4), WPA3_PSK(5) }

/** The network's WPS method (record offset 50). */
enum class InternetAuthMode(val value: Int) { Default(0), PushButton(1), Pin(2) }

/** The network's band (record offset 58). */
enum class WifiBand(val value: Int) { Band_2_4GHZ(1), Band_5GHZ(2) }
