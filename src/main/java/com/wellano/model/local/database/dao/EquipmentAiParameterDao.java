package com.wellano.model.local.database.dao;

import com.wellano.model.local.database.entity.EquipmentAiParameter;

import java.util.List;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;

/**
 * Each method follows the Kotlin suspend calling convention: the result arrives through the
 * Continuation, and the returned Object is either that result or the suspension marker, so it must
 * not be cast directly.
 */
public interface EquipmentAiParameterDao {
	Object insert(EquipmentAiParameter equipmentAiParameter, Continuation<? super Long> continuation);

	Object insertMany(List<EquipmentAiParameter> equipmentAiParameters, Continuation<? super Unit> continuation);

	Object findByDeviceId(int deviceId, Continuation<? super List<EquipmentAiParameter>> continuation);

	Object deleteByDeviceIdAndDayOfWeek(int deviceId, int dayOfWeek, Continuation<? super Unit> continuation);

	Object update(EquipmentAiParameter equipmentAiParameter, Continuation<? super Long> continuation);

	Object updateMany(List<EquipmentAiParameter> equipmentAiParameters, Continuation<? super Unit> continuation);

	Object delete(EquipmentAiParameter equipmentAiParameter, Continuation<? super Unit> continuation);

	Object deleteAllData(Continuation<? super Integer> continuation);

	Object deleteById(int id, Continuation<? super Unit> continuation);

	Object getAll(Continuation<? super List<EquipmentAiParameter>> continuation);

	Object deleteByDeviceId(int deviceId, Continuation<? super Unit> continuation);

	Object resetTable(Continuation<? super Integer> continuation);

	Object count(Continuation<? super Long> continuation);

	/**
	 * The caller builds the whole query, so its result columns must match EquipmentAiParameter.
	 */
	Object getByQuery(SupportSQLiteQuery supportSQLiteQuery, Continuation<? super List<EquipmentAiParameter>> continuation);
}
