package com.wellano.model.local.database.dao;

import com.wellano.model.local.database.entity.EquipmentExt;

import java.util.List;

import qc.Unit;

import s4.SupportSQLiteQuery;

import uc.Continuation;

public interface EquipmentExtDao {
    Object findById(int id, Continuation<? super EquipmentExt> continuation);

    /**
     * Delivers a single EquipmentExt for the device id, not a list.
     */
    Object findByDeviceId(int deviceId, Continuation<? super EquipmentExt> continuation);

    /**
     * The caller builds this query, so nothing here checks it.
     */
    Object getByQuery(SupportSQLiteQuery query, Continuation<? super List<EquipmentExt>> continuation);

    Object getAll(Continuation<? super List<EquipmentExt>> continuation);

    Object insert(EquipmentExt equipmentExt, Continuation<? super Long> continuation);

    /**
     * Resolves to a Long like insert, unlike delete, which yields Unit.
     */
    Object update(EquipmentExt equipmentExt, Continuation<? super Long> continuation);

    Object count(Continuation<? super Long> continuation);

    Object delete(EquipmentExt equipmentExt, Continuation<? super Unit> continuation);

    Object deleteByDeviceId(int deviceId, Continuation<? super Unit> continuation);

    Object resetTable(Continuation<? super Integer> continuation);

    Object deleteAllData(Continuation<? super Integer> continuation);
}
