/*
 * List operator that changes one edge of the pending entries with a given tempId. Mode 0 replaces
 * the end time with newTime, and any other mode replaces the start time. Every other field of a
 * matched entry is copied. Entries with a different tempId pass through unchanged.
 */
package velsaren.edit;

import java.time.DayOfWeek;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.Intrinsics;

import app.velsaren.VelsaRenScene;

/**
 * 时间范围更新器
 */
public final class TimeRangeUpdater implements UnaryOperator {
    /**
     * Only 0 is tested; 1, -1 or any other value all select the start-time path.
     */
    public final int mode;

    public TimeRangeUpdater(int i, long j, long j2) {
        this.mode = i;
        // time is the tempId to match, not a clock value; newTime is the value written into the
        // matched entry.
        this.time = j;
        this.newTime = j2;
    }

    public final long time;
    public final long newTime;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                long j = this.newTime;
                LandeVelProcessingData landeVelProcessingData = (LandeVelProcessingData) obj;
                // A null list element throws here, before its tempId is read.
                Intrinsics.checkNotNullParameter(landeVelProcessingData, "it");
                long j2 = landeVelProcessingData.tempId;
                // Example: time 1700 and newTime 5400 turn an entry with tempId 1700 and times
                // 3600 to 7200 into 3600 to 5400. An end of 0 is written as given, with no 86400
                // substitution.
                if (j2 == this.time) {
                    ChangeAction aCtion = landeVelProcessingData.action;
                    Integer num = landeVelProcessingData.pkId;
                    DayOfWeek dayOfWeek = landeVelProcessingData.dayOfWeek;
                    VelsaRenScene velsaRenScene = landeVelProcessingData.scene;
                    long j3 = landeVelProcessingData.startTime;
                    return new LandeVelProcessingData(aCtion, num, j2, dayOfWeek, j3, j, velsaRenScene);
                }
                return landeVelProcessingData;
            default:
                long j4 = this.newTime;
                LandeVelProcessingData landeVelProcessingData2 = (LandeVelProcessingData) obj;
                Intrinsics.checkNotNullParameter(landeVelProcessingData2, "it");
                long j5 = landeVelProcessingData2.tempId;
                // Same match, but newTime replaces the start: with time 1700 and newTime 1800, an
                // entry spanning 3600 to 7200 becomes 1800 to 7200.
                if (j5 == this.time) {
                    ChangeAction action2 = landeVelProcessingData2.action;
                    Integer num2 = landeVelProcessingData2.pkId;
                    DayOfWeek dayOfWeek2 = landeVelProcessingData2.dayOfWeek;
                    VelsaRenScene velsaRenScene2 = landeVelProcessingData2.scene;
                    long j6 = landeVelProcessingData2.endTime;
                    return new LandeVelProcessingData(action2, num2, j5, dayOfWeek2, j4, j6, velsaRenScene2);
                }
                return landeVelProcessingData2;
        }
    }
}
