/*
 * Sends command 37 with one byte naming a period of the day chosen from the given hour. equals and
 * hashCode use the hour itself, so two hours in the same period, such as 4 and 10, are unequal
 * even though they send the same byte.
 */
package app.ble.packet;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

/**
 * Represents a request to set the lamp color temperature respective to the time of a day.
 */
public final class ColorTempRequest extends BleCommand {
    public final int hour;

    public ColorTempRequest(int hour) {
        this.hour = hour;
        ArrayList arrayList = new ArrayList();
        // 0: hours 0-2, 1: hours 3-12, 2: hours 13-19, 3: otherwise
        byte period = 3;
        if (hour >= 0 && hour < 3) {
            period = 0;
        } else if (3 <= hour && hour < 13) {
            period = 1;
        } else if (13 <= hour && hour < 20) {
            period = 2;
        }
        arrayList.add(Byte.valueOf(period));
        buildPacket(37, CollectionsKt.toByteArray(arrayList));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorTempRequest)) {
            return false;
        }
        return this.hour == ((ColorTempRequest) o).hour;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hour);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
