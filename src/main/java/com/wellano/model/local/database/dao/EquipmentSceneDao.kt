/*
 * Declares suspending access to EquipmentScene records; a device may hold several, listed by
 * device id, and one is picked out by device id together with a custom tag.
 */
package com.wellano.model.local.database.dao

import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.entity.EquipmentScene

interface EquipmentSceneDao {
    suspend fun insert(obj: EquipmentScene): Long

    suspend fun update(obj: EquipmentScene): Long

    suspend fun delete(obj: EquipmentScene)

    suspend fun getAll(): List<EquipmentScene>

    suspend fun getByQuery(query: SupportSQLiteQuery): List<EquipmentScene>

    suspend fun findById(pkId: Int): EquipmentScene?

    suspend fun findByDeviceId(deviceId: Int): List<EquipmentScene>

    /**
     * The result is nullable, so a caller must handle finding no scene for the pair.
     */
    suspend fun findByDeviceIdAndCustomTag(deviceId: Int, customTag: Int): EquipmentScene?

    suspend fun deleteByDeviceId(deviceId: Int)

    suspend fun deleteAllData(): Int

    suspend fun resetTable(): Int

    suspend fun count(): Long?
}
