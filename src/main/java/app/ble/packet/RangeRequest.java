/*
 * Sends command 6 with four bytes: minValue and then maxValue, each as a 16-bit little-endian
 * value. equals and hashCode use the two ints, not the sent bytes.
 */
package app.ble.packet;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

/**
 * Represents a request to set the lamp brightness range.
 */
public final class RangeRequest extends BleCommand {
    public final int minValue;
    public final int maxValue;

    public RangeRequest(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        ArrayList arrayList = new ArrayList();
        // Example: minValue 300 (0x012C) sends 0x2C and then 0x01. Bits above 16 are dropped, so
        // 65836 sends the same two bytes as 300 yet is unequal to it.
        arrayList.add(Byte.valueOf((byte) (minValue & 255)));
        arrayList.add(Byte.valueOf((byte) ((minValue & 65280) >> 8)));
        arrayList.add(Byte.valueOf((byte) (maxValue & 255)));
        arrayList.add(Byte.valueOf((byte) ((maxValue & 65280) >> 8)));
        buildPacket(6, CollectionsKt.toByteArray(arrayList));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RangeRequest)) {
            return false;
        }
        RangeRequest rangeRequest = (RangeRequest) o;
        if (this.minValue != rangeRequest.minValue) {
            return false;
        }
        return this.maxValue == rangeRequest.maxValue;
    }

    @Override
    public final int hashCode() {
        // The hash is minValue times 31 plus maxValue, so swapping the two values usually changes
        // it.
        return Integer.hashCode(this.maxValue) + (Integer.hashCode(this.minValue) * 31);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
