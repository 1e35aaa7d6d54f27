/*
 * Declares suspending access to EquipmentExt records, found by record id or device id; unlike the
 * Equipment DAO it updates a whole record rather than single columns.
 */
package com.wellano.model.local.database.dao

import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.entity.EquipmentExt

interface EquipmentExtDao {
    suspend fun findById(id: Int): EquipmentExt?

    suspend fun findByDeviceId(deviceId: Int): EquipmentExt?

    suspend fun getByQuery(query: SupportSQLiteQuery): List<EquipmentExt>

    suspend fun getAll(): List<EquipmentExt>

    suspend fun insert(equipmentExt: EquipmentExt): Long

    suspend fun update(equipmentExt: EquipmentExt): Long

    /**
     * The count is nullable, so a caller must treat null apart from zero.
     */
    suspend fun count(): Long?

    suspend fun delete(equipmentExt: EquipmentExt)

    suspend fun deleteByDeviceId(deviceId: Int)

    suspend fun resetTable(): Int

    suspend fun deleteAllData(): Int
}
