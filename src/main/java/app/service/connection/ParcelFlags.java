/*
 * Holds five immutable values and writes them to a Parcel as one framed object with field ids 1 to
 * 5 in declaration order. beginObject opens the frame with header value 20293 and returns a start
 * position that finishObject needs to close it, so the two calls must wrap all writes.
 */
package app.service.connection;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;
import parcel.ParcelableBase;
import serialization.ParcelWriter;

public final class ParcelFlags extends ParcelableBase {
    /**
     * Reading goes through this IndexedCreator, so it must use the same field ids as
     * writeToParcel.
     */
    public static final Parcelable.Creator<ParcelFlags> CREATOR = new IndexedCreator(20);
    public final int version;
    public final boolean enabled;
    public final boolean visible;
    public final int priority;
    public final int count;

    public ParcelFlags(
            int version,
            boolean enabled,
            boolean visible,
            int priority,
            int count
    ) {
        this.version = version;
        this.enabled = enabled;
        this.visible = visible;
        this.priority = priority;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int outStart = ParcelWriter.beginObject(parcel, 20293);

        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeBoolean(parcel, 2, this.enabled);
        ParcelWriter.writeBoolean(parcel, 3, this.visible);
        ParcelWriter.writeInt(parcel, 4, this.priority);
        ParcelWriter.writeInt(parcel, 5, this.count);
        ParcelWriter.finishObject(parcel, outStart);
    }
}
