/*
 * Carries a version triple, a time span, two strings and two ints, and writes them to a Parcel as
 * one framed object with field ids 1 to 9. beginObject and finishObject must wrap every write,
 * using the returned start position.
 */
package app.service.connection;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;
import parcel.ParcelableBase;
import serialization.ParcelWriter;

public final class ParcelRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new IndexedCreator(17);
    public final String label;
    public final long startTime;
    public final long endTime;
    public final String tag;
    public final int major;
    public final int minor;
    public final int patch;
    public final int flags;
    public final int mode;

    /**
     * Parameter order is version numbers, times, strings, then flags and mode, which differs from
     * the id order used when writing; adjacent ints or longs passed in the wrong order would be
     * stored without error.
     */
    public ParcelRecord(int major, int minor, int patch, long startTime, long endTime, String label, String tag, int flags, int mode) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.tag = tag;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, this.major);
        ParcelWriter.writeInt(dest, 2, this.minor);
        ParcelWriter.writeInt(dest, 3, this.patch);
        ParcelWriter.writeLong(dest, 4, this.startTime);
        ParcelWriter.writeLong(dest, 5, this.endTime);
        ParcelWriter.writeString(dest, 6, this.label);
        ParcelWriter.writeString(dest, 7, this.tag);
        ParcelWriter.writeInt(dest, 8, this.flags);
        ParcelWriter.writeInt(dest, 9, this.mode);
        ParcelWriter.finishObject(dest, start);
    }
}
