package app.ble.packet;

/**
 * Request with command code 30 that sets the AI mode: one byte, 1 for on and 0 for off.
 */
public final class LightModeRequest extends BleCommand {
    public final boolean mode;

    public LightModeRequest(boolean mode) {
        this.mode = mode;
        buildPacket(30, new byte[] {(byte) (mode ? 1 : 0)});
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LightModeRequest)) {
            return false;
        }
        return this.mode == ((LightModeRequest) o).mode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
