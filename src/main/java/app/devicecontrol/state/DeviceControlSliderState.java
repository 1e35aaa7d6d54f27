/*
 * Holds the LiveData holders and callbacks behind a slider. They are min, max and current value, a
 * callback for each change, one for when a change finishes, and an enabled flag. The six-object
 * constructor null-checks every part. The mask constructor builds each part whose bit is set and
 * ties the default change callback to the value holder it keeps. equals, hashCode and toString use
 * all six fields in declaration order.
 */
package app.devicecontrol.state;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.devicecontrol.ui.StateFactory;
import app.data.welnomex.LiveDataSetter;

public final class DeviceControlSliderState {
    public final MutableLiveData<Integer> minValue;
    public final MutableLiveData<Integer> maxValue;
    public final MutableLiveData<Integer> valueState;
    public final Function1 onValueChanged;
    public final Function0 onValueChangeFinished;
    public final MutableLiveData<Boolean> enableState;

    /**
     * In this form every argument must be non-null, enableState included.
     */
    public DeviceControlSliderState(MutableLiveData<Integer> minValue, MutableLiveData<Integer> maxValue, MutableLiveData<Integer> valueState, Function1 onValueChanged, Function0 onValueChangeFinished, MutableLiveData<Boolean> enableState) {
        Intrinsics.checkNotNullParameter(minValue, "minValue");
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        Intrinsics.checkNotNullParameter(valueState, "valueState");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        Intrinsics.checkNotNullParameter(onValueChangeFinished, "onValueChangeFinished");
        Intrinsics.checkNotNullParameter(enableState, "enableState");
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.valueState = valueState;
        this.onValueChanged = onValueChanged;
        this.onValueChangeFinished = onValueChangeFinished;
        this.enableState = enableState;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DeviceControlSliderState(MutableLiveData minValue, MutableLiveData maxValue, MutableLiveData valueState, Function1 onValueChanged, Function0 onValueChangeFinished, int defaultsMask) {
        // Bit 1 gives min 0 and bit 2 gives max 100; a cleared bit keeps the caller's object
        // without any null check. Example: mask 12 (4|8) keeps the caller's min, max and finish
        // callback, builds the value holder and its setter, and leaves enableState null.
        MutableLiveData<Integer> minLiveData = (defaultsMask & 1) != 0 ? new MutableLiveData(Integer.valueOf(0)) : minValue;
        MutableLiveData<Integer> maxLiveData = (defaultsMask & 2) != 0 ? new MutableLiveData(Integer.valueOf(100)) : maxValue;
        // The default value holder copies min's current value once, so it starts at 0 with bit 1.
        // It does not follow later changes to min, and it starts null if the caller's min holds no
        // value yet.
        MutableLiveData<Integer> valueLiveData = (defaultsMask & 4) != 0 ? new MutableLiveData(minLiveData.getValue()) : valueState;
        this.minValue = minLiveData;
        this.maxValue = maxLiveData;
        this.valueState = valueLiveData;
        // The setter is built on valueLiveData, the same object stored in valueState, whether that
        // object came from bit 4 or from the caller.
        this.onValueChanged = (defaultsMask & 8) != 0 ? new LiveDataSetter((MutableLiveData) valueLiveData, 2) : onValueChanged;
        // Bit 16 takes the finish callback from StateFactory.Companion.getDEFAULT_TWELVE().
        this.onValueChangeFinished = (defaultsMask & 16) != 0 ? StateFactory.Companion.getDEFAULT_TWELVE() : onValueChangeFinished;
        // This form has no enable argument, so a cleared bit 32 leaves enableState null; a set bit
        // gives a new holder containing true.
        this.enableState = (defaultsMask & 32) != 0 ? new MutableLiveData<>(Boolean.TRUE) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceControlSliderState)) {
            return false;
        }
        DeviceControlSliderState other = (DeviceControlSliderState) obj;
        // areEqual is applied to the LiveData holders themselves, not to the values they currently
        // hold.
        if (!Intrinsics.areEqual(this.minValue, other.minValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxValue, other.maxValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueState, other.valueState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onValueChanged, other.onValueChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onValueChangeFinished, other.onValueChangeFinished)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableState, other.enableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines min, max, value, onValueChanged, onValueChangeFinished and enableState in that
        // order with a multiplier of 31. Every field except enableState is dereferenced directly;
        // a null enableState counts as 0.
        return (this.enableState == null ? 0 : this.enableState.hashCode()) + ((this.onValueChangeFinished.hashCode() + ((this.onValueChanged.hashCode() + ((this.minValue.hashCode() * 31 + this.maxValue.hashCode()) * 31 + this.valueState.hashCode()) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        MutableLiveData<Integer> minValue = this.minValue;
        MutableLiveData<Integer> maxValue = this.maxValue;
        MutableLiveData<Integer> valueState = this.valueState;
        Function1 onValueChanged = this.onValueChanged;
        Function0 onValueChangeFinished = this.onValueChangeFinished;
        MutableLiveData<Boolean> enableState = this.enableState;
        // Appends each holder and callback through its own toString, in field order.
        StringBuilder sb = new StringBuilder("DeviceControlSliderState(minValue=");
        sb.append(minValue);
        sb.append(", maxValue=");
        sb.append(maxValue);
        sb.append(", valueState=");
        sb.append(valueState);
        sb.append(", onValueChanged=");
        sb.append(onValueChanged);
        sb.append(", onValueChangeFinished=");
        sb.append(onValueChangeFinished);
        sb.append(", enableState=");
        sb.append(enableState);
        sb.append(")");
        return sb.toString();
    }
}
