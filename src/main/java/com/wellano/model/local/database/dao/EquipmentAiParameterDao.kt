package com.wellano.model.local.database.dao

import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.entity.EquipmentAiParameter

/**
 * Each method follows the Kotlin suspend calling convention: the result arrives through the
 * Continuation, and the returned Object is either that result or the suspension marker, so it must
 * not be cast directly.
 */
interface EquipmentAiParameterDao {
    suspend fun insert(equipmentAiParameter: EquipmentAiParameter): Long

    suspend fun insertMany(equipmentAiParameters: List<EquipmentAiParameter>)

    suspend fun findByDeviceId(deviceId: Int): List<EquipmentAiParameter>

    suspend fun deleteByDeviceIdAndDayOfWeek(deviceId: Int, dayOfWeek: Int)

    suspend fun update(equipmentAiParameter: EquipmentAiParameter): Long

    suspend fun updateMany(equipmentAiParameters: List<EquipmentAiParameter>)

    suspend fun delete(equipmentAiParameter: EquipmentAiParameter)

    suspend fun deleteAllData(): Int

    suspend fun deleteById(id: Int)

    suspend fun getAll(): List<EquipmentAiParameter>

    suspend fun deleteByDeviceId(deviceId: Int)

    suspend fun resetTable(): Int

    suspend fun count(): Long?

    /**
     * The caller builds the whole query, so its result columns must match EquipmentAiParameter.
     */
    suspend fun getByQuery(supportSQLiteQuery: SupportSQLiteQuery): List<EquipmentAiParameter>
}
