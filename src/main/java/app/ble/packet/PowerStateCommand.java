package app.ble.packet;

public final class PowerStateCommand extends BleCommand {

    public final boolean powerOn;

    public PowerStateCommand(boolean powerOn) {
        this.powerOn = powerOn;
        // Command 15 is sent with no payload, so the length byte is 0 and the packet is 9 bytes.
        buildPacket(15, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerStateCommand)) {
            return false;
        }
        // Equality depends only on powerOn, not on the timestamp bytes in the packet.
        return this.powerOn == ((PowerStateCommand) obj).powerOn;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.powerOn);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
