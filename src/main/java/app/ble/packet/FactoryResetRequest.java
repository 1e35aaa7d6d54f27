/*
 * Builds command 245 with no payload. mode is always Unit.INSTANCE, so any two FactoryResetRequest
 * objects are equal and share one hash code.
 */
package app.ble.packet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryResetRequest extends BleCommand {
    /**
     * mode carries no data; it is the only field equals and hashCode read.
     */
    public final Unit mode;

    public FactoryResetRequest() {
        this.mode = Unit.INSTANCE;
        buildPacket(245, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FactoryResetRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, ((FactoryResetRequest) o).mode);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
