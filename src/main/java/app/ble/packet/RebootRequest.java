/*
 * Builds command 2 with no payload. mode is always Unit.INSTANCE, so every RebootRequest equals
 * every other and all share one hash code.
 */
package app.ble.packet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RebootRequest extends BleCommand {
    public final Unit mode;

    public RebootRequest() {
        this.mode = Unit.INSTANCE;
        // No payload array is passed for this command.
        buildPacket(2, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RebootRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, ((RebootRequest) o).mode);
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
