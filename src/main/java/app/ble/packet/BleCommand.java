/*
 * Base for Bluetooth commands: subclasses call buildPacket from their constructors, which records
 * the command id and replaces data with the finished frame. The frame is 0xFB, the command id, the
 * payload length, four bytes of the current Unix time in seconds, the payload, then a CRC-16 over
 * all preceding bytes; toString prints that frame as hex.
 */
package app.ble.packet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public abstract class BleCommand {

    public int commandId;

    public byte[] data;

    public final void buildPacket(int commandId, byte[] data) {
        this.commandId = commandId;

        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(0xFB);
        arrayList.add(commandId);
        // Length is masked to one byte, so a 300-byte payload reports 44; a null payload reports 0
        // and adds nothing, giving a 9-byte frame.
        arrayList.add((data == null ? 0 : data.length) & 0xFF);
        long timeInMillis = new Date().getTime() / 1000;
        // Seconds go low byte first and only the low 32 bits are kept.
        arrayList.add((int) (timeInMillis & 0xFFL));
        arrayList.add((int) ((timeInMillis & 0xFF00L) >> 8));
        arrayList.add((int) ((0xFF0000L & timeInMillis) >> 16));
        arrayList.add((int) ((timeInMillis & 0xFF000000L) >> 24));

        if (data != null) {
            int lastElementIndex = arrayList.size();
            ArrayList<Integer> result = new ArrayList<>(data.length);

            for (byte item : data) {
                result.add((int) item);
            }

            arrayList.addAll(lastElementIndex, result);
        }

        // CRC-16 with polynomial 0x1021, MSB first, initial value 0
        int crc = 0;
        int i = 0;

        for (int j = arrayList.size(); i < j; i++) {
            // Payload bytes were widened with sign extension, so 0xFF is stored as -1, but only
            // its low 8 bits are read here, the same bits as 255.
            int value = ((Number) arrayList.get(i)).intValue();

            for (int bit = 0; bit < 8; bit++) {
                int shifted = value >> (7 - bit);
                boolean dataBitSet = (shifted & 1) == 1;
                boolean crcBitSet = ((crc >> 15) & 1) == 1;
                crc <<= 1;

                if (dataBitSet ^ crcBitSet) {
                    crc ^= 0x1021;
                }
            }
        }

        // Bits above 15 build up during the shifts but never feed back into bit 15, so masking
        // once here gives the 16-bit value.
        int crc16 = crc & 0xFFFF;

        // The checksum is appended low byte first.
        arrayList.add(crc16 & 0xFF);
        arrayList.add((crc16 & 0xFF00) >> 8);

        byte[] bytes = new byte[arrayList.size()];

        int index = 0;

        for (int size = arrayList.size(); index < size; index++) {
            bytes[index] = (byte) ((Number) arrayList.get(index)).intValue();
        }

        this.data = bytes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (byte item : this.data) {
            builder.append(String.format("%02X", item));
        }
        return getClass().getSimpleName() + ", commandId = 0x" + String.format("%02X", Arrays.copyOf(new Object[]{this.commandId}, 1)) + ", data = 0x" + builder.toString();
    }
}
