package com.wellano.model.local.database.dao;

import com.wellano.model.local.database.entity.Equipment;

import java.util.List;

import qc.Unit;

import s4.SupportSQLiteQuery;

import uc.Continuation;

public interface EquipmentDao {
    Object findById(int id, Continuation<? super Equipment> continuation);

    Object updateDeviceNameById(String deviceName, int id, Continuation<? super Unit> continuation);

    /**
     * roomId is boxed, so callers may pass null, unlike the primitive id.
     */
    Object updateRoomById(String name, Integer roomId, int id, Continuation<? super Unit> continuation);

    /**
     * The caller builds this query, so nothing here checks its text or arguments.
     */
    Object getByQuery(SupportSQLiteQuery query, Continuation<? super List<Equipment>> continuation);

    Object getAll(Continuation<? super List<Equipment>> continuation);

    /**
     * Only this single insert hands back a Long; insertMany yields Unit.
     */
    Object insert(Equipment equipment, Continuation<? super Long> continuation);

    /** Inserts a list of equipments. */
    Object insertMany(List<Equipment> equipments, Continuation<? super Unit> continuation);

    Object count(Continuation<? super Long> continuation);

    Object delete(Equipment equipment, Continuation<? super Unit> continuation);

    Object deleteByDeviceId(int deviceId, Continuation<? super Unit> continuation);

    Object resetTable(Continuation<? super Integer> continuation);

    Object deleteAllData(Continuation<? super Integer> continuation);
}
