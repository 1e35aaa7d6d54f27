/*
 * Bundles what an on/off control reads and writes: a Boolean value, a callback for changing it and
 * a Boolean enabled flag. The no-argument constructor creates its own LiveData objects and builds
 * the callback on the same object it stores as valueState. The three-argument constructor takes
 * all three parts from the caller and rejects null for each. equals, hashCode and toString work
 * over the three references in declaration order.
 */
package app.devicecontrol.state;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.data.welnomex.LiveDataSetter;

public final class DeviceControlOnOffState {
    public final MutableLiveData<Boolean> valueState;
    public final Function1 onValueChanged;
    public final MutableLiveData<Boolean> enableState;

    public DeviceControlOnOffState() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>(Boolean.FALSE);
        this.valueState = liveData;
        // The setter is built on the exact LiveData object held in valueState, so the callback and
        // the field refer to one holder rather than two.
        this.onValueChanged = new LiveDataSetter((MutableLiveData) liveData, 1);
        // A new control starts enabled with its value false.
        this.enableState = new MutableLiveData<>(Boolean.TRUE);
    }

    public DeviceControlOnOffState(MutableLiveData<Boolean> valueState, Function1 onValueChanged, MutableLiveData<Boolean> enableState) {
        Intrinsics.checkNotNullParameter(valueState, "valueState");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        Intrinsics.checkNotNullParameter(enableState, "enableState");
        this.valueState = valueState;
        this.onValueChanged = onValueChanged;
        this.enableState = enableState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceControlOnOffState)) {
            return false;
        }
        DeviceControlOnOffState other = (DeviceControlOnOffState) obj;
        if (!Intrinsics.areEqual(this.valueState, other.valueState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onValueChanged, other.onValueChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableState, other.enableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.valueState.hashCode() * 31;
        // With field hashes v, c and e this gives (v*31 + c)*31 + e; all three fields are
        // dereferenced, which the null checks and the default constructor allow.
        return this.enableState.hashCode() + ((this.onValueChanged.hashCode() + hashCode) * 31);
    }

    @Override
    public final String toString() {
        return "DeviceControlOnOffState(valueState=" + this.valueState + ", onValueChanged=" + this.onValueChanged + ", enableState=" + this.enableState + ")";
    }
}
