/*
 * List operator for pending changes that rewrites one tempId's entries. An entry whose tempId
 * equals the stored one is replaced by a copy with the new start, end and scene, keeping its
 * action, pkId, tempId and weekday. Any other entry is returned unchanged.
 */
package velsaren.edit;

import java.util.function.UnaryOperator;

import app.velsaren.VelsaRenScene;

/**
 * 场景时间更新器
 */
public final class SceneTimeUpdater implements UnaryOperator {

    public final Long tempId;
    public final long endTime;
    public final long startTime;
    public final VelsaRenScene scene;

    /**
     * Takes end before start; callers must pass them in that order.
     */
    public SceneTimeUpdater(Long l, long j, long j2, VelsaRenScene velsaRenScene) {
        this.tempId = l;
        this.endTime = j;
        this.startTime = j2;
        this.scene = velsaRenScene;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.startTime;
        VelsaRenScene velsaRenScene = this.scene;
        LandeVelProcessingData landeVelProcessingData = (LandeVelProcessingData) obj;
        long j2 = landeVelProcessingData.tempId;
        Long l = this.tempId;
        // A null tempId matches nothing, so every entry passes through unchanged.
        if (l == null || j2 != ((Number) l).longValue()) {
            return landeVelProcessingData;
        }
        // An end of 0 becomes 86400, e.g. start 3600 and end 0 gives 3600 to 86400.
        return new LandeVelProcessingData(landeVelProcessingData.action, landeVelProcessingData.pkId, landeVelProcessingData.tempId, landeVelProcessingData.dayOfWeek, j, this.endTime != 0 ? this.endTime : 86400, velsaRenScene);
    }
}
