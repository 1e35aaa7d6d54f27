/*
 * Sends command 26 with the low 32 bits of timestamp as four little-endian bytes. equals and
 * hashCode use the full long, so two values that differ only above bit 31 send the same bytes but
 * are unequal.
 */
package app.ble.packet;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

/**
 * Represents a request to set the timestamp.
 */
public final class TimestampRequest extends BleCommand {
    public final long timestamp;

    public TimestampRequest(long timestamp) {
        this.timestamp = timestamp;
        ArrayList arrayList = new ArrayList();
        // Example: 0x5F5E1000 sends 00, 10, 5E and 5F in that order.
        arrayList.add(Byte.valueOf((byte) (((int) timestamp) & 255)));
        arrayList.add(Byte.valueOf((byte) (((int) (timestamp & ((long) 65280))) >> 8)));
        arrayList.add(Byte.valueOf((byte) (((int) (timestamp & ((long) 16711680))) >> 16)));
        // As a long, the mask -16777216 also sets every bit above 31, but the int cast and the
        // byte cast still leave only bits 24 to 31.
        arrayList.add(Byte.valueOf((byte) (((int) (timestamp & ((long) -16777216))) >> 24)));
        buildPacket(26, CollectionsKt.toByteArray(arrayList));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimestampRequest)) {
            return false;
        }
        return this.timestamp == ((TimestampRequest) o).timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
