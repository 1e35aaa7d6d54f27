/*
 * A clock-setting command: takes the current time in seconds, packs it into four payload bytes and
 * sends it as command 8.
 */
package app.ble.packet;

import com.wellano.baselibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class SetTimeCommand extends BleCommand {

    public final boolean useSystemTime;

    public SetTimeCommand(boolean useSystemTime) {
        this.useSystemTime = useSystemTime;

        // useSystemTime picks the time source; either way the millisecond value is divided by 1000
        // before packing.
        long timeInMillis = (!useSystemTime ? Calendar.getInstance(DateUtils.INSTANCE.getDefTimeZone()).getTimeInMillis() : new Date().getTime()) / 1000;

        ArrayList<Byte> arrayList = new ArrayList<>();
        // Little-endian, keeping the low 32 bits: 0x12345678 seconds becomes 78 56 34 12, the same
        // layout the frame header uses for its own timestamp.
        arrayList.add((byte) (timeInMillis & 0xFFL));
        arrayList.add((byte) ((timeInMillis & 0xFF00L) >> 8));
        arrayList.add((byte) ((0xFF0000L & timeInMillis) >> 16));
        arrayList.add((byte) ((timeInMillis & 0xFF000000L) >> 24));
        buildPacket(8, kotlin.collections.CollectionsKt.toByteArray(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetTimeCommand)) {
            return false;
        }
        return this.useSystemTime == ((SetTimeCommand) obj).useSystemTime;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.useSystemTime);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
