/*
 * Pairs two slider states, one for the open time and one for the close time, and rejects null for
 * either. equals, hashCode and toString delegate to the two sliders in that order. Two instances
 * are equal only when both their open sliders and both their close sliders are equal field by
 * field.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;

public final class GreenPowerSaveFunctionState {
    public final DeviceControlSliderState openTimeSliderState;
    public final DeviceControlSliderState closeTimeSliderState;

    public GreenPowerSaveFunctionState(DeviceControlSliderState openTimeSliderState, DeviceControlSliderState closeTimeSliderState) {
        Intrinsics.checkNotNullParameter(openTimeSliderState, "openTimeSliderState");
        Intrinsics.checkNotNullParameter(closeTimeSliderState, "closeTimeSliderState");
        this.openTimeSliderState = openTimeSliderState;
        this.closeTimeSliderState = closeTimeSliderState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GreenPowerSaveFunctionState)) {
            return false;
        }
        GreenPowerSaveFunctionState other = (GreenPowerSaveFunctionState) obj;
        if (!Intrinsics.areEqual(this.openTimeSliderState, other.openTimeSliderState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTimeSliderState, other.closeTimeSliderState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives open*31 + close, so swapping the two sliders generally changes the hash.
        return this.closeTimeSliderState.hashCode() + (this.openTimeSliderState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GreenPowerSaveFunctionState(openTimeSliderState=" + this.openTimeSliderState + ", closeTimeSliderState=" + this.closeTimeSliderState + ")";
    }
}
