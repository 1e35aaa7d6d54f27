package com.wellano.model.local.database.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.wellano.model.local.database.entity.EquipmentScene;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, so Kotlin callers see them as suspend
 * functions.
 */
public interface EquipmentSceneDao {
    Object insert(final EquipmentScene obj, final Continuation<? super Long> $completion);

    Object update(final EquipmentScene obj, final Continuation<? super Long> $completion);

    Object delete(final EquipmentScene obj, final Continuation<? super Unit> $completion);

    Object getAll(final Continuation<? super List<EquipmentScene>> $completion);

    Object getByQuery(final SupportSQLiteQuery query, final Continuation<? super List<EquipmentScene>> $completion);

    Object findById(final int pkId, final Continuation<? super EquipmentScene> $completion);

    /**
     * Returns every scene of a device as a list, while the lookup below by deviceId and customTag
     * returns a single scene or null.
     */
    Object findByDeviceId(final int deviceId, final Continuation<? super List<EquipmentScene>> $completion);

    Object findByDeviceIdAndCustomTag(final int deviceId, final int customTag, final Continuation<? super EquipmentScene> $completion);

    Object deleteByDeviceId(final int deviceId, final Continuation<? super Unit> $completion);

    Object deleteAllData(final Continuation<? super Integer> $completion);

    Object resetTable(final Continuation<? super Integer> $completion);

    Object count(final Continuation<? super Long> $completion);
}
