package app.ble.packet;

/**
 * Represents the command that updates the lamp output state.
 */
public final class ToggleRequest extends BleCommand {
    public final boolean enabled;

    /**
     * Sent as command code 31 with one byte, 1 when enabled, else 0. Two requests are equal only
     * when enabled matches.
     */
    public ToggleRequest(boolean enabled) {
        this.enabled = enabled;
        buildPacket(31, new byte[] {(byte) (enabled ? 1 : 0)});
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggleRequest)) {
            return false;
        }
        return this.enabled == ((ToggleRequest) o).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
