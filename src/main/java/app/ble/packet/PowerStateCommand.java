/*
 * A power on or off command whose frame is built once, in the constructor.
 */
package app.ble.packet;

public final class PowerStateCommand extends BleCommand {

    public final boolean powerOn;

    public PowerStateCommand(boolean powerOn) {
        this.powerOn = powerOn;
        // Command 15 carries one byte: 1 to switch the lamp on, 0 to switch it off.
        buildPacket(15, new byte[] {(byte) (powerOn ? 1 : 0)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerStateCommand)) {
            return false;
        }
        // Equality and hash use only powerOn, not the frame, so two equal commands can hold
        // different bytes, since each frame carries its own build-time timestamp.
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
