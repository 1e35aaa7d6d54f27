/*
 * Immutable value holding the top and bottom light-temperature slider states of the manual-scene
 * extension. It has the same two slider fields as CustomSceneExtensionState but no callbacks. Both
 * sliders must be non-null, and two instances are equal only when both pairs match.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;

public final class ManualSceneExtensionState {
    public final DeviceControlSliderState topLightTemperatureSliderState;
    public final DeviceControlSliderState bottomLightTemperatureSliderState;

    public ManualSceneExtensionState(
            DeviceControlSliderState topLightTemperatureSliderState, DeviceControlSliderState bottomLightTemperatureSliderState) {
        // The checks run before assignment, so a null slider stops construction and hashCode never
        // meets a null field.
        Intrinsics.checkNotNull(topLightTemperatureSliderState, "topLightTemperatureSliderState");
        Intrinsics.checkNotNull(bottomLightTemperatureSliderState, "bottomLightTemperatureSliderState");
        this.topLightTemperatureSliderState = topLightTemperatureSliderState;
        this.bottomLightTemperatureSliderState = bottomLightTemperatureSliderState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ManualSceneExtensionState)) {
            return false;
        } else {
            ManualSceneExtensionState other = (ManualSceneExtensionState)obj;
            if (!Intrinsics.areEqual(this.topLightTemperatureSliderState, other.topLightTemperatureSliderState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bottomLightTemperatureSliderState, other.bottomLightTemperatureSliderState);
            }
        }
    }

    public int hashCode() {
        // Top hash times 31 plus bottom hash. For 2 and 3 this is 65, while the reversed pair
        // gives 3 * 31 + 2 = 95.
        int result = this.topLightTemperatureSliderState.hashCode();
        return result * 31 + this.bottomLightTemperatureSliderState.hashCode();
    }

    public String toString() {
        return "ManualSceneExtensionState(topLightTemperatureSliderState=" + this.topLightTemperatureSliderState + ", bottomLightTemperatureSliderState=" + this.bottomLightTemperatureSliderState + ")";
    }
}
