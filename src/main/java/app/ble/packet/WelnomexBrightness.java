/*
 * Immutable brightness and temperature for a top and a bottom light; no ranges are checked, so any
 * int is stored as given.
 */
package app.ble.packet;

public final class WelnomexBrightness {

    public final int bottomLightBrightness;
    public final int bottomLightTemperature;
    public final int topLightBrightness;
    public final int topLightTemperature;

    /**
     * Order is top brightness, top temperature, bottom brightness, bottom temperature; all four
     * are ints, so swapped arguments still compile.
     */
    public WelnomexBrightness(int topLightBrightness, int topLightTemperature, int bottomLightBrightness, int bottomLightTemperature) {
        this.topLightBrightness = topLightBrightness;
        this.topLightTemperature = topLightTemperature;
        this.bottomLightBrightness = bottomLightBrightness;
        this.bottomLightTemperature = bottomLightTemperature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnomexBrightness)) {
            return false;
        }
        WelnomexBrightness welnomexBrightness = (WelnomexBrightness) obj;
        // Fields are compared in constructor order, and the first difference returns false.
        if (this.topLightBrightness != welnomexBrightness.topLightBrightness) {
            return false;
        }
        if (this.topLightTemperature != welnomexBrightness.topLightTemperature) {
            return false;
        }
        if (this.bottomLightBrightness != welnomexBrightness.bottomLightBrightness) {
            return false;
        }
        return this.bottomLightTemperature == welnomexBrightness.bottomLightTemperature;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is ((top*31 + topTemp)*31 +
        // bottom)*31 + bottomTemp, wrapping on overflow; for (1, 2, 3, 4): 1*31+2 = 33, 33*31+3 =
        // 1026, 1026*31 = 31806, plus 4 gives 31810.
        int hashCode = Integer.hashCode(this.topLightBrightness) * 31;
        hashCode = (hashCode + Integer.hashCode(this.topLightTemperature)) * 31;
        hashCode = (hashCode + Integer.hashCode(this.bottomLightBrightness)) * 31;
        return Integer.hashCode(this.bottomLightTemperature) + hashCode;
    }

    @Override
    public final String toString() {
        return "WelnomexBrightness(topLightBrightness=" + this.topLightBrightness + ", topLightTemperature=" + this.topLightTemperature + ", bottomLightBrightness=" + this.bottomLightBrightness + ", bottomLightTemperature=" + this.bottomLightTemperature + ')';
    }
}
