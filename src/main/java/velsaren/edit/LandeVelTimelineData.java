/*
 * Immutable value for one segment of the scene timeline: a scene, start and end times, a range
 * value, and an optional tempId and pkId. Equality, hashing and printing cover all six fields.
 */
package velsaren.edit;

import kotlin.jvm.internal.Intrinsics;

import app.velsaren.VelsaRenScene;


/**
 * AI健康时间轴数据
 */
public final class LandeVelTimelineData {
    public final VelsaRenScene scene;
    public final long startTime;
    public final long endTime;
    public final long range;
    public final Long tempId;
    public final Integer pkId;

    public LandeVelTimelineData(VelsaRenScene velsaRenScene, long j, long j2, long j3, Long l, Integer num) {
        this.scene = velsaRenScene;
        this.startTime = j;
        this.endTime = j2;
        this.range = j3;
        this.tempId = l;
        this.pkId = num;
    }

    /**
     * tempId is always null here. If i has bit 32 set, num is ignored and pkId is null too, e.g. i
     * = 32 gives null and i = 0 keeps num.
     */
    public LandeVelTimelineData(VelsaRenScene velsaRenScene, long j, long j2, long j3, Integer num, int i) {
        this(velsaRenScene, j, j2, j3, (Long) null, (i & 32) != 0 ? null : num);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandeVelTimelineData)) {
            return false;
        }
        LandeVelTimelineData landeVelTimelineData = (LandeVelTimelineData) obj;
        // scene compares by reference, and tempId and pkId compare by value with two nulls counted
        // equal.
        return this.scene == landeVelTimelineData.scene && this.startTime == landeVelTimelineData.startTime && this.endTime == landeVelTimelineData.endTime && this.range == landeVelTimelineData.range && Intrinsics.areEqual(this.tempId, landeVelTimelineData.tempId) && Intrinsics.areEqual(this.pkId, landeVelTimelineData.pkId);
    }

    @Override
    public int hashCode() {
        // A null scene adds 0, then each later field is folded in by multiplying by 31, so the
        // order of fields changes the result.
        int hash = (this.scene == null ? 0 : this.scene.hashCode()) * 31;
        hash = (hash + Long.hashCode(this.startTime)) * 31;
        hash = (hash + Long.hashCode(this.endTime)) * 31;
        hash = (hash + Long.hashCode(this.range)) * 31;
        hash = (hash + (this.tempId == null ? 0 : this.tempId.hashCode())) * 31;
        return hash + (this.pkId == null ? 0 : this.pkId.hashCode());
    }

    @Override
    public String toString() {
        return "LandeVelTimelineData(scene=" + this.scene + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", range=" + this.range + ", tempId=" + this.tempId + ", pkId=" + this.pkId + ")";
    }
}
