/*
 * Immutable record of one queued scene change: the action, the stored row's pkId if there is one,
 * a tempId, the weekday, the start and end times, and the scene. The full constructor takes every
 * field. The short one builds an INSERT with a null pkId. Value-based equals and hashCode let
 * lists of these be compared and searched by content.
 */
package velsaren.edit;

import java.time.DayOfWeek;

import kotlin.jvm.internal.Intrinsics;

import app.velsaren.VelsaRenScene;


/**
 * AI健康待提交参数
 */
public final class LandeVelProcessingData {
    public final ChangeAction action;
    public final Integer pkId;
    /**
     * A primitive long, so it is always set; every edit in this package keys its matching on this
     * value, and the coroutines here fill it with the current time.
     */
    public final long tempId;
    public final DayOfWeek dayOfWeek;
    public final long startTime;
    public final long endTime;
    public final VelsaRenScene scene;

    public LandeVelProcessingData(ChangeAction changeAction, Integer num, long j, DayOfWeek dayOfWeek, long j2, long j3, VelsaRenScene velsaRenScene) {
        // action must not be null, or this throws; pkId, dayOfWeek and scene may be null.
        Intrinsics.checkNotNullParameter(changeAction, "action");
        this.action = changeAction;
        this.pkId = num;
        this.tempId = j;
        this.dayOfWeek = dayOfWeek;
        this.startTime = j2;
        this.endTime = j3;
        this.scene = velsaRenScene;
    }

    public LandeVelProcessingData(long j, DayOfWeek dayOfWeek, long j2, long j3, VelsaRenScene velsaRenScene) {
        this(ChangeAction.INSERT, null, j, dayOfWeek, j2, j3, velsaRenScene);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandeVelProcessingData)) {
            return false;
        }
        LandeVelProcessingData landeVelProcessingData = (LandeVelProcessingData) obj;
        // Enum fields compare by reference, and pkId by value with two nulls counted equal.
        return this.action == landeVelProcessingData.action && Intrinsics.areEqual(this.pkId, landeVelProcessingData.pkId) && this.tempId == landeVelProcessingData.tempId && this.dayOfWeek == landeVelProcessingData.dayOfWeek && this.startTime == landeVelProcessingData.startTime && this.endTime == landeVelProcessingData.endTime && this.scene == landeVelProcessingData.scene;
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null, consistent with equals counting two nulls as
        // equal.
        int hashCode = ((this.action.hashCode() * 31) + (this.pkId == null ? 0 : this.pkId.hashCode())) * 31;
        int combineLong = (hashCode + Long.hashCode(this.tempId)) * 31;

        DayOfWeek dow = this.dayOfWeek;
        int dayHash = (combineLong + (dow == null ? 0 : dow.hashCode())) * 31;
        int startHash = (dayHash + Long.hashCode(this.startTime)) * 31;
        int endHash = (startHash + Long.hashCode(this.endTime)) * 31;
        return endHash + (this.scene == null ? 0 : this.scene.hashCode());
    }

    @Override
    public String toString() {
        return "LandeVelProcessingData(action=" + this.action + ", pkId=" + this.pkId + ", tempId=" + this.tempId + ", dayOfWeek=" + this.dayOfWeek + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", scene=" + this.scene + ")";
    }
}
