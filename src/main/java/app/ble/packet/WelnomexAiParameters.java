/*
 * Immutable value holding a day of week, a start and end time and a scene, with field-by-field
 * equality, hash and text form.
 */
package app.ble.packet;

import java.time.DayOfWeek;

public final class WelnomexAiParameters {

    public final long endTime;
    public final Scene scene;
    public final DayOfWeek dayOfWeek;
    public final long startTime;

    /**
     * Arguments run day, start, end, scene; the fields are declared in another order, but equals,
     * hashCode and toString follow this constructor order.
     */
    public WelnomexAiParameters(DayOfWeek dayOfWeek, long startTime,
                               long endTime, Scene scene) {
        this.dayOfWeek = dayOfWeek;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnomexAiParameters)) {
            return false;
        }
        WelnomexAiParameters welnomexAiParameters = (WelnomexAiParameters) obj;
        if (this.dayOfWeek != welnomexAiParameters.dayOfWeek) {
            return false;
        }
        if (this.startTime != welnomexAiParameters.startTime) {
            return false;
        }
        if (this.endTime != welnomexAiParameters.endTime) {
            return false;
        }
        // Scene is compared with ==, so scenes match only when they are the same instance; the
        // checks stop at the first mismatch.
        return this.scene == welnomexAiParameters.scene;
    }

    @Override
    public final int hashCode() {
        DayOfWeek dayOfWeek2 = this.dayOfWeek;
        // A null day or scene adds 0; the result is ((day*31 + start)*31 + end)*31 + scene, each
        // term being that field's hash.
        int hashCode = (dayOfWeek2 == null ? 0 : dayOfWeek2.hashCode()) * 31;
        hashCode = (hashCode + Long.hashCode(this.startTime)) * 31;
        hashCode = (hashCode + Long.hashCode(this.endTime)) * 31;
        Scene scene2 = this.scene;
        return hashCode + (scene2 != null ? scene2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WelnomexAiParameters(dayOfWeek=" + this.dayOfWeek + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", scene=" + this.scene + ')';
    }
}
