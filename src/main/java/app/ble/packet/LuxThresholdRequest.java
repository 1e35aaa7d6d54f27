/*
 * Sends command 39 with one byte giving the band of the lux threshold. The float level is kept for
 * equals and hashCode, which use Float.compare and Float.hashCode, so two NaN levels count as
 * equal.
 */
package app.ble.packet;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

/**
 * Represents a command to update the light brightness switching lux threshold.
 *
 * Levels sent:
 *   up to 100: 0
 *   above 100 up to 500: 1
 *   otherwise: 2
 */
public final class LuxThresholdRequest extends BleCommand {
    public final float level;

    public LuxThresholdRequest(float level) {
        this.level = level;
        ArrayList arrayList = new ArrayList();
        // Examples: 100 sends 0, 100.5 sends 1, 500 sends 1 and 600 sends 2. NaN fails both
        // comparisons and so sends 2.
        arrayList.add(Byte.valueOf(level <= 100.0f ? (byte) 0 : (level > 100.0f && level <= 500.0f) ? (byte) 1 : (byte) 2));
        buildPacket(39, CollectionsKt.toByteArray(arrayList));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LuxThresholdRequest)) {
            return false;
        }
        return Float.compare(this.level, ((LuxThresholdRequest) o).level) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.level);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
