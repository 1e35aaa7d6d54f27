/*
 * Encodes a list of WelnomexAiParameters into command 19, using ten bytes per entry and joining
 * the entries in list order. The list is stored as given, and equals and hashCode compare that
 * stored list, not the sent bytes.
 */
package app.ble.packet;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.DayOfWeekCodes;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ScheduleRequest extends BleCommand {
    public final List entries;

    public ScheduleRequest(List params) {
        // A null list throws here, before any field is set.
        Intrinsics.checkNotNullParameter(params, "params");
        this.entries = params;
        ArrayList arrayList = new ArrayList();
        for (WelnomexAiParameters next : (List<WelnomexAiParameters>) params) {
            // At most 24 entries (240 bytes, within the frame's one-byte length) are sent.
            if (arrayList.size() >= 24 * 10) {
                break;
            }
            // day, start time and end time (little endian), scene
            ArrayList entryBytes = new ArrayList();
            DayOfWeek dayOfWeek = next.dayOfWeek;
            // A null day is sent as 0; any other day is sent as the code from
            // DayOfWeekCodes.toByte.
            entryBytes.add(Byte.valueOf(dayOfWeek != null ? DayOfWeekCodes.toByte(dayOfWeek) : (byte) 0));
            long startTime = next.startTime;
            // Only the low 32 bits of startTime are sent, lowest byte first. For example,
            // 0x01020304 sends 04 03 02 01.
            entryBytes.add(Byte.valueOf((byte) (int) (startTime & 0xffL)));
            entryBytes.add(Byte.valueOf((byte) (int) ((startTime & 0xff00L) >> 8)));
            entryBytes.add(Byte.valueOf((byte) (int) ((startTime & 0xff0000L) >> 16)));
            entryBytes.add(Byte.valueOf((byte) (int) ((startTime & 0xff000000L) >> 24)));
            // endTime uses the same four-byte little-endian layout, so bits above 32 are dropped
            // here too.
            long endTime = next.endTime;
            entryBytes.add(Byte.valueOf((byte) (int) (endTime & 0xffL)));
            entryBytes.add(Byte.valueOf((byte) (int) ((endTime & 0xff00L) >> 8)));
            entryBytes.add(Byte.valueOf((byte) (int) ((endTime & 0xff0000L) >> 16)));
            entryBytes.add(Byte.valueOf((byte) (int) ((endTime & 0xff000000L) >> 24)));
            Scene scene = next.scene;
            // A null scene is sent as 3; otherwise the byte comes from scene.getCode().
            entryBytes.add(Byte.valueOf(scene != null ? scene.getCode() : (byte) 3));
            // The byte list goes to an array and back to a list before it is appended, which
            // leaves the ten values and their order unchanged.
            arrayList.addAll((Collection) ArraysKt.toMutableList(CollectionsKt.toByteArray(entryBytes)));
        }
        buildPacket(19, CollectionsKt.toByteArray(arrayList));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.entries, ((ScheduleRequest) o).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
