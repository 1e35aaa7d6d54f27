/*
 * Room database class exposing six DAO getters, plus suspend helpers that each clear the table
 * behind one DAO. Every helper fetches its DAO, calls deleteAllData, then calls resetTable on it.
 * Because the helpers are suspend functions, they can only be called from a coroutine or another
 * suspend function.
 */
package com.wellano.model.local.database

import androidx.room.RoomDatabase
import com.wellano.model.local.database.dao.EquipmentAiParameterDao
import com.wellano.model.local.database.dao.EquipmentDao
import com.wellano.model.local.database.dao.EquipmentExtDao
import com.wellano.model.local.database.dao.EquipmentSceneDao
import com.wellano.model.local.database.dao.OperatorDao
import com.wellano.model.local.database.dao.UserRoomDao

abstract class SystemDatabase : RoomDatabase() {

    companion object {
        /**
         * Neither constant is read anywhere inside this class.
         */
        const val DATABASE_VERSION = 2;
        const val DATABASE_NAME = "SystemDatabase"
    }

    /**
     * These getters are abstract, so the DAO instances come from a subclass.
     */
    abstract fun getEquipmentSceneDao(): EquipmentSceneDao
    abstract fun getEquipmentAiParameterDao(): EquipmentAiParameterDao
    abstract fun getEquipmentDao(): EquipmentDao
    abstract fun getEquipmentExtDao(): EquipmentExtDao
    abstract fun getUserRoomDao(): UserRoomDao
    abstract fun getOperatorDao(): OperatorDao

    /**
     * The steps run in sequence: if deleteAllData throws, resetTable is never reached.
     */
    suspend fun truncateEquipment() {
        getEquipmentDao().deleteAllData()
        getEquipmentDao().resetTable()
    }

    suspend fun truncateEquipmentAiParameter() {
        getEquipmentAiParameterDao().deleteAllData()
        getEquipmentAiParameterDao().resetTable()
    }

    suspend fun truncateEquipmentExt() {
        getEquipmentExtDao().deleteAllData()
        getEquipmentExtDao().resetTable()
    }

    suspend fun truncateEquipmentScene() {
        getEquipmentSceneDao().deleteAllData()
        getEquipmentSceneDao().resetTable()
    }

    suspend fun truncateOperator() {
        getOperatorDao().deleteAllData()
        getOperatorDao().resetTable()
    }

    /**
     * Like every helper above, this calls its getter twice, once per step.
     */
    suspend fun truncateUserRoom() {
        getUserRoomDao().deleteAllData()
        getUserRoomDao().resetTable()
    }

}
