/*
 * Sends command 42 without a payload, giving nine bytes: marker, id, length, four time bytes and
 * two checksum bytes.
 */
package app.ble.packet;

public final class RequestVersionCommand extends BleCommand {

    public final kotlin.Unit payload = kotlin.Unit.INSTANCE;

    public RequestVersionCommand() {
        buildPacket(42, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestVersionCommand)) {
            return false;
        }
        // Equality rests on the shared Unit field alone, so it never differs between instances.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.payload, ((RequestVersionCommand) obj).payload);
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
