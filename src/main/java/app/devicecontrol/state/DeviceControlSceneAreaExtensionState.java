/*
 * Pairs the custom-scene and manual-scene extension states of a scene area, both required
 * non-null. The no-argument constructor builds a complete default tree. The custom part gets
 * StateFactory.Companion.getDEFAULT_NINE(), a two-argument lambda that returns null and two
 * sliders. The manual part gets two more sliders. Equality and hashing delegate to the two parts
 * in order.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;
import app.devicecontrol.ui.StateFactory;

public final class DeviceControlSceneAreaExtensionState {
    public final CustomSceneExtensionState customSceneExtensionState;
    public final ManualSceneExtensionState manualSceneExtensionState;

    public DeviceControlSceneAreaExtensionState() {
        // Each slider is built with mask 63 (1|2|4|8|16|32), so every slider part takes its
        // default. That gives min 0, max 100, a value holder starting at min, a setter on that
        // holder, the default finish callback and an enabled flag of true. The four slider objects
        // are separate and share no LiveData.
        this(new CustomSceneExtensionState(StateFactory.Companion.getDEFAULT_NINE(), (top, bottom) -> null, new DeviceControlSliderState(null, null, null, null, null, 63), new DeviceControlSliderState(null, null, null, null, null, 63)), new ManualSceneExtensionState(new DeviceControlSliderState(null, null, null, null, null, 63), new DeviceControlSliderState(null, null, null, null, null, 63)));
    }

    public DeviceControlSceneAreaExtensionState(CustomSceneExtensionState customSceneExtensionState, ManualSceneExtensionState manualSceneExtensionState) {
        Intrinsics.checkNotNullParameter(customSceneExtensionState, "customSceneExtensionState");
        Intrinsics.checkNotNullParameter(manualSceneExtensionState, "manualSceneExtensionState");
        this.customSceneExtensionState = customSceneExtensionState;
        this.manualSceneExtensionState = manualSceneExtensionState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceControlSceneAreaExtensionState)) {
            return false;
        }
        DeviceControlSceneAreaExtensionState other = (DeviceControlSceneAreaExtensionState) obj;
        if (!Intrinsics.areEqual(this.customSceneExtensionState, other.customSceneExtensionState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manualSceneExtensionState, other.manualSceneExtensionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives custom*31 + manual.
        return this.manualSceneExtensionState.hashCode() + (this.customSceneExtensionState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceControlSceneAreaExtensionState(customSceneExtensionState=" + this.customSceneExtensionState + ", manualSceneExtensionState=" + this.manualSceneExtensionState + ")";
    }
}
