package sorting

import ble.BleConnection

/**
 * Orders the scan list: kind 7 puts the strongest signal first.
 */
class ItemComparator(val kind: Int) : Comparator<BleConnection> {
    override fun compare(a: BleConnection, b: BleConnection): Int = b.rssi.compareTo(a.rssi)
}
