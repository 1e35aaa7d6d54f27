/*
 * Declares suspending reads and writes for Equipment records by record id, device id or
 * caller-built query; callers run each one inside a coroutine.
 */
package com.wellano.model.local.database.dao

import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.entity.Equipment

interface EquipmentDao {
    suspend fun findById(id: Int): Equipment?

    suspend fun updateDeviceNameById(deviceName: String, deviceId: Int)

    /**
     * roomId may be null while roomName may not, so a room name can be set without a room id.
     */
    suspend fun updateRoomById(roomName: String, roomId: Int?, deviceId: Int)

    suspend fun getByQuery(query: SupportSQLiteQuery): List<Equipment>

    suspend fun getAll(): List<Equipment>

    suspend fun insert(equipment: Equipment): Long

    /** Inserts a list of equipments. */
    suspend fun insertMany(equipments: List<Equipment>)

    suspend fun count(): Long?

    suspend fun delete(equipment: Equipment)

    suspend fun deleteByDeviceId(deviceId: Int)

    suspend fun resetTable(): Int

    suspend fun deleteAllData(): Int
}
