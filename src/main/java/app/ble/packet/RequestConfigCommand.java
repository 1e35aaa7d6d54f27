/*
 * Command 34 with no payload, so its frame is the 9-byte form with a length byte of 0.
 */
package app.ble.packet;

public final class RequestConfigCommand extends BleCommand {

    public final kotlin.Unit payload = kotlin.Unit.INSTANCE;

    public RequestConfigCommand() {
        buildPacket(34, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestConfigCommand)) {
            return false;
        }
        // payload is always the Unit singleton, so any two instances are equal and share one hash.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.payload, ((RequestConfigCommand) obj).payload);
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
