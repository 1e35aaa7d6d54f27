package app.devicecontrol.state;

import auth.NullChecks;

import callbacks.SaveCallback;
import callbacks.ValueFinishedCallback;

public final class CustomSceneExtensionState {
    public final ValueFinishedCallback onTapEditName;
    public final SaveCallback onTapSave;
    public final DeviceControlSliderState topLightTemperatureSliderState;
    public final DeviceControlSliderState bottomLightTemperatureSliderState;

    /**
     * All four values must be non-null, so hashCode can call each one directly.
     */
    public CustomSceneExtensionState(
            ValueFinishedCallback onTapEditName,
            SaveCallback onTapSave,
            DeviceControlSliderState topLightTemperatureSliderState,
            DeviceControlSliderState bottomLightTemperatureSliderState) {
        NullChecks.checkNotNull("onTapEditName", onTapEditName);
        NullChecks.checkNotNull("onTapSave", onTapSave);
        NullChecks.checkNotNull("topLightTemperatureSliderState", topLightTemperatureSliderState);
        NullChecks.checkNotNull("bottomLightTemperatureSliderState", bottomLightTemperatureSliderState);
        this.onTapEditName = onTapEditName;
        this.onTapSave = onTapSave;
        this.topLightTemperatureSliderState = topLightTemperatureSliderState;
        this.bottomLightTemperatureSliderState = bottomLightTemperatureSliderState;
    }

    /**
     * Callbacks take part in equality, so two states with identical sliders differ when their
     * callback instances are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CustomSceneExtensionState)) {
            return false;
        } else {
            CustomSceneExtensionState other = (CustomSceneExtensionState)obj;
            if (!NullChecks.areEqual(this.onTapEditName, other.onTapEditName)) {
                return false;
            } else if (!NullChecks.areEqual(this.onTapSave, other.onTapSave)) {
                return false;
            } else if (!NullChecks.areEqual(this.topLightTemperatureSliderState, other.topLightTemperatureSliderState)) {
                return false;
            } else {
                return NullChecks.areEqual(this.bottomLightTemperatureSliderState, other.bottomLightTemperatureSliderState);
            }
        }
    }

    /**
     * Folds the four hashes in equals order as ((a * 31 + b) * 31 + c) * 31 + d; for 1, 2, 3, 4
     * that gives 31810. Reordering changes every hash.
     */
    public int hashCode() {
        int result = this.onTapEditName.hashCode();
        result = (result * 31 + this.onTapSave.hashCode()) * 31;
        result = (result + this.topLightTemperatureSliderState.hashCode()) * 31;
        return result + this.bottomLightTemperatureSliderState.hashCode();
    }

    public String toString() {
        return "CustomSceneExtensionState(onTapEditName=" + this.onTapEditName + ", onTapSave=" + this.onTapSave + ", topLightTemperatureSliderState=" + this.topLightTemperatureSliderState + ", bottomLightTemperatureSliderState=" + this.bottomLightTemperatureSliderState + ")";
    }
}
