package app.ble.packet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request with command code 30 and no payload. mode is always Unit.INSTANCE, so any two instances
 * are equal.
 */
public final class LightModeRequest extends BleCommand {
    public final Unit mode;

    public LightModeRequest() {
        this.mode = Unit.INSTANCE;
        buildPacket(30, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LightModeRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, ((LightModeRequest) o).mode);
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
