/*
 * Immutable pair of a function tag, required non-null, and its on/off flag, with equality and
 * hashing over both fields.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceControlSelectedFunctionVo {
    public final DeviceControlFunctionTag tag;
    public final boolean onOff;

    public DeviceControlSelectedFunctionVo(DeviceControlFunctionTag tag, boolean onOff) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.onOff = onOff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceControlSelectedFunctionVo)) {
            return false;
        }
        DeviceControlSelectedFunctionVo other = (DeviceControlSelectedFunctionVo) obj;
        // The tag is compared by reference with !=.
        if (this.tag != other.tag) {
            return false;
        }
        if (this.onOff != other.onOff) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a tag hash of 5 with onOff true gives 5*31 + Boolean.hashCode(true) = 155 +
        // 1231 = 1386.
        return Boolean.hashCode(this.onOff) + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceControlSelectedFunctionVo(tag=" + this.tag + ", onOff=" + this.onOff + ")";
    }
}
