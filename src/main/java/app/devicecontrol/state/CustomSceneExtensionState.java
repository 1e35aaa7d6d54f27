/*
 * Immutable value holder for the custom-scene extension: a callback taking no arguments, a
 * callback taking two, and separate top and bottom light-temperature slider states. The
 * constructor rejects null for every field, so equals, hashCode and toString use the fields
 * without null guards. Two instances are equal only when all four fields are equal.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CustomSceneExtensionState {
    public final Function0 onTapEditName;
    public final Function2 onTapSave;
    public final DeviceControlSliderState topLightTemperatureSliderState;
    public final DeviceControlSliderState bottomLightTemperatureSliderState;

    public CustomSceneExtensionState(
            Function0 onTapEditName,
            Function2 onTapSave,
            DeviceControlSliderState topLightTemperatureSliderState,
            DeviceControlSliderState bottomLightTemperatureSliderState) {
        // Each check can throw before any field is assigned, so a half-built instance is not
        // produced.
        Intrinsics.checkNotNull(onTapEditName, "onTapEditName");
        Intrinsics.checkNotNull(onTapSave, "onTapSave");
        Intrinsics.checkNotNull(topLightTemperatureSliderState, "topLightTemperatureSliderState");
        Intrinsics.checkNotNull(bottomLightTemperatureSliderState, "bottomLightTemperatureSliderState");
        this.onTapEditName = onTapEditName;
        this.onTapSave = onTapSave;
        this.topLightTemperatureSliderState = topLightTemperatureSliderState;
        this.bottomLightTemperatureSliderState = bottomLightTemperatureSliderState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CustomSceneExtensionState)) {
            return false;
        } else {
            CustomSceneExtensionState other = (CustomSceneExtensionState)obj;
            // Callbacks are compared with their own equals, so whether two states match depends on
            // how those function objects define equality.
            if (!Intrinsics.areEqual(this.onTapEditName, other.onTapEditName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onTapSave, other.onTapSave)) {
                return false;
            } else if (!Intrinsics.areEqual(this.topLightTemperatureSliderState, other.topLightTemperatureSliderState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bottomLightTemperatureSliderState, other.bottomLightTemperatureSliderState);
            }
        }
    }

    public int hashCode() {
        // Folds the four hashes with multiplier 31 in field order. For hashes 1, 2, 3 and 4:
        // (1*31+2)*31 = 1023, plus 3 = 1026, times 31 = 31806, plus 4 = 31810. Overflow wraps as
        // int arithmetic.
        int result = this.onTapEditName.hashCode();
        result = (result * 31 + this.onTapSave.hashCode()) * 31;
        result = (result + this.topLightTemperatureSliderState.hashCode()) * 31;
        return result + this.bottomLightTemperatureSliderState.hashCode();
    }

    public String toString() {
        return "CustomSceneExtensionState(onTapEditName=" + this.onTapEditName + ", onTapSave=" + this.onTapSave + ", topLightTemperatureSliderState=" + this.topLightTemperatureSliderState + ", bottomLightTemperatureSliderState=" + this.bottomLightTemperatureSliderState + ")";
    }
}
