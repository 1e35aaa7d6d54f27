/*
 * Immutable pair of slider states for a work period and a rest period, used as a value. Both
 * sliders must be non-null, two instances are equal only when both sliders are equal, and the hash
 * combines the two in order.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;

public final class LightTomatoFunctionState {
    public final DeviceControlSliderState workTimeSliderState;
    public final DeviceControlSliderState restTimeSliderState;

    public LightTomatoFunctionState(
            DeviceControlSliderState workTimeSliderState,
            DeviceControlSliderState restTimeSliderState) {
        // A null for either slider fails here, before any field is set.
        Intrinsics.checkNotNull(workTimeSliderState, "workTimeSliderState");
        Intrinsics.checkNotNull(restTimeSliderState, "restTimeSliderState");
        this.workTimeSliderState = workTimeSliderState;
        this.restTimeSliderState = restTimeSliderState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LightTomatoFunctionState)) {
            return false;
        } else {
            LightTomatoFunctionState other = (LightTomatoFunctionState)obj;
            if (!Intrinsics.areEqual(this.workTimeSliderState, other.workTimeSliderState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.restTimeSliderState, other.restTimeSliderState);
            }
        }
    }

    public int hashCode() {
        // Combined as work * 31 + rest. For hashes 5 and 7 that gives 5 * 31 + 7 = 162, so
        // swapping the two sliders normally changes the hash.
        int result = this.workTimeSliderState.hashCode();
        return result * 31 + this.restTimeSliderState.hashCode();
    }

    public String toString() {
        return "LightTomatoFunctionState(workTimeSliderState=" + this.workTimeSliderState + ", restTimeSliderState=" + this.restTimeSliderState + ")";
    }
}
