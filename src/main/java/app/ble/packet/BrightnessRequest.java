/*
 * Builds a command packet with code 28 carrying four brightness bytes, one per channel, and hands
 * them to the inherited buildPacket. Channels 2 and 4 are sent inverted, as 100 minus the value.
 * equals and hashCode work on the four stored ints rather than on the sent bytes, and toString
 * defers to the base class.
 */
package app.ble.packet;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

/**
 * Represents a command to update the light brightness of each channel.
 *
 * Fields are not validated and will always be added to the packet as byte.
 */
public final class BrightnessRequest extends BleCommand {
    public final int channel1;
    public final int channel2;
    public final int channel3;
    public final int channel4;

    public BrightnessRequest(int channel1, int channel2, int channel3, int channel4) {
        this.channel1 = channel1;
        this.channel2 = channel2;
        this.channel3 = channel3;
        this.channel4 = channel4;
        ArrayList arrayList = new ArrayList();
        arrayList.add(Byte.valueOf((byte) channel1));
        // Example: channel2 = 30 is sent as 70. The byte cast keeps only the low eight bits, so
        // channel2 = 120 gives -20, which is sent as 0xEC.
        arrayList.add(Byte.valueOf((byte) (100 - channel2)));
        arrayList.add(Byte.valueOf((byte) channel3));
        arrayList.add(Byte.valueOf((byte) (100 - channel4)));
        // The payload order is channel1, inverted channel2, channel3, inverted channel4.
        buildPacket(28, CollectionsKt.toByteArray(arrayList));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrightnessRequest)) {
            return false;
        }
        BrightnessRequest brightnessRequest = (BrightnessRequest) o;
        if (this.channel1 != brightnessRequest.channel1) {
            return false;
        }
        if (this.channel2 != brightnessRequest.channel2) {
            return false;
        }
        if (this.channel3 != brightnessRequest.channel3) {
            return false;
        }
        return this.channel4 == brightnessRequest.channel4;
    }

    @Override
    public final int hashCode() {
        // The hash folds channel1 through channel4 in order with multiplier 31, matching the
        // fields that equals compares.
        return Integer.hashCode(this.channel4) + (((((Integer.hashCode(this.channel1) * 31) + Integer.hashCode(this.channel2)) * 31) + Integer.hashCode(this.channel3)) * 31);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
