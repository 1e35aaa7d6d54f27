package com.wellano.model.local.datasource

import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.DatabaseResult
import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.database.entity.Equipment
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.local.database.entity.EquipmentExt
import com.wellano.model.local.database.entity.EquipmentScene
import com.wellano.model.local.database.getResponse

class EquipmentLocalDataSource(
    internal val database: SystemDatabase
) {
    /**
     * The DAOs are read once from database when the object is built and reused for every call.
     */
    private val equipmentDao = database.getEquipmentDao()
    private val equipmentExtDao = database.getEquipmentExtDao()
    private val equipmentSceneDao = database.getEquipmentSceneDao()
    private val equipmentAiParameterDao = database.getEquipmentAiParameterDao()

    /************************
     * CREATE
     ************************/

    /**
     * 批量（插入/更新）设备
     *
     * @param equipments
     */
    suspend fun insertEquipments(equipments: List<Equipment>) {
        // The DatabaseResult from getResponse is dropped here, so the caller gets Unit and no
        // result object from this write.
        getResponse("insertMany") {
            equipmentDao.insertMany(equipments)
        }
    }


    /************************
     * READ
     ************************/
    /**
     * 获取所有设备列表
     */
    suspend fun getAllEquipments(): DatabaseResult<List<Equipment>> =
        getResponse("getAll") {
            equipmentDao.getAll()
        }


    /**
     * 通过查询构造器获取设备列表
     *
     * @param query [SupportSQLiteQuery] 查询构造器
     */
    suspend fun getEquipmentsByQuery(query: SupportSQLiteQuery): DatabaseResult<List<Equipment>> =
        getResponse("getByQuery") {
            equipmentDao.getByQuery(query)
        }

    /**
     * 通过 deviceId 查找设备扩展数据 [EquipmentExt]，不存在时返回默认值
     */
    suspend fun getEquipmentExtByDeviceId(deviceId: Int): DatabaseResult<EquipmentExt> =
        getResponse("getByQuery") {
            // When no row exists for deviceId, a default EquipmentExt built for that same id is
            // returned instead of null.
            equipmentExtDao.findByDeviceId(deviceId) ?: EquipmentExt.defaultExt(deviceId)
        }

    /**
     * 通过 deviceId 查找设备场景
     *
     * @param deviceId 唯一标识哪个设备的 id
     */
    suspend fun getEquipmentScenesByDeviceId(deviceId: Int): DatabaseResult<List<EquipmentScene>> =
        getResponse("getByQuery") {
            equipmentSceneDao.findByDeviceId(deviceId)
        }

    /**
     * 通过 deviceId 查找设备AI参数列表 [EquipmentAiParameter]
     */
    suspend fun getEquipmentAiParametersByDeviceId(
        deviceId: Int,
    ): DatabaseResult<List<EquipmentAiParameter>> =
        getResponse("getByQuery") {
            equipmentAiParameterDao.findByDeviceId(deviceId)
        }

    /**
     * 在事务中执行自定义 SQL 查询
     */
    suspend fun executeQuery(query: SupportSQLiteQuery): DatabaseResult<Unit> =
        getResponse("executeQuery") {
            // The statement runs inside a transaction, off the main thread, and joins the caller's
            // transaction if there is one; the value returned by query is not kept, so callers only
            // get Unit.
            database.withTransaction<Unit> {
                database.query(query).use { it.moveToFirst() }
            }
        }

    /************************
     *  Update
     ************************/
    /**
     * 更新设备名称
     *
     * @param deviceId 需要更新的设备Id
     */
    suspend fun updateEquipmentNameByDeviceId(deviceName: String, deviceId: Int) {
        getResponse("update") {
            equipmentDao.updateDeviceNameById(deviceId = deviceId, deviceName = deviceName)
        }
    }

    /**
     * 更新设备房间
     *
     * @param deviceId 需要更新的设备Id
     */
    suspend fun updateEquipmentRoomByDeviceId(roomName: String, roomId: Int?, deviceId: Int) {
        getResponse("update") {
            // roomId is nullable and passed through as given, while roomName is always required.
            equipmentDao.updateRoomById(deviceId = deviceId, roomId = roomId, roomName = roomName)
        }
    }

    /**
     * 更新设备场景
     */
    suspend fun insertOrUpdateEquipmentScene(scene: EquipmentScene) {
        getResponse("update") {
            equipmentSceneDao.update(scene)
        }
    }

    /** ================================
     * 更新/插入设备设备扩展对象
     */
    suspend fun insertOrUpdateEquipmentExt(ext: EquipmentExt) {
        getResponse("update") {
            equipmentExtDao.update(ext)
        }
    }

    /************************
     *  Delete
     ************************/
    /**
     * 删除所有设备
     *
     * @param resetSequence 是否同时删除设备的关联对象数据 [EquipmentExt] & [EquipmentScene] & [EquipmentAiParameter]
     */
    suspend fun truncateEquipments(resetSequence: Boolean = false) {
        getResponse("truncate") {
            // 删除设备数据
            database.truncateEquipment()

            // By default only the equipment table is truncated, and the Ext, Scene and AI
            // parameter rows stay; resetSequence also empties those three tables.
            if (resetSequence) {
                // 删除设备 EXT 数据
                database.truncateEquipmentExt()
                // 删除设备 Scene 数据
                database.truncateEquipmentScene()
                // 删除设备 AI 数据
                database.truncateEquipmentAiParameter()
            }
        }
    }

    /**
     * 通过deviceId 删除设备
     *
     * @param deviceId 删除的设备Id
     */
    suspend fun deleteByDeviceId(deviceId: Int, clearAll: Boolean = false) {
        getResponse("delete") {
            equipmentDao.deleteByDeviceId(deviceId)
            // The equipment row is deleted first; the device's Ext, Scene and AI parameter rows
            // are removed only when clearAll is true.
            if (clearAll) {
                equipmentExtDao.deleteByDeviceId(deviceId)
                equipmentSceneDao.deleteByDeviceId(deviceId)
                equipmentAiParameterDao.deleteByDeviceId(deviceId)
            }
        }
    }

    /**
     * 通过主键id [EquipmentAiParameter.id] 删除设备 AI 参数
     *
     * @param pkId 主键id
     */
    suspend fun deleteAiParameter(pkId: Int) {
        getResponse("delete") {
            // This deletes one row by primary key, whatever device it belongs to.
            equipmentAiParameterDao.deleteById(pkId)
        }
    }

    /**
     * 通过 deviceId 和 dayOfWeek 删除设备 AI参数，dayOfWeek 为空时删除该设备的全部 AI参数
     */
    suspend fun deleteAiParameter(deviceId: Int, dayOfWeek: Int? = null) {
        getResponse("delete") {
            // A null dayOfWeek removes every AI parameter of the device; a value removes only that
            // day's rows for the device.
            if (dayOfWeek != null) {
                equipmentAiParameterDao.deleteByDeviceIdAndDayOfWeek(deviceId, dayOfWeek)
            } else {
                equipmentAiParameterDao.deleteByDeviceId(deviceId)
            }
        }
    }

    /** ================================
     * 更新/插入设备AI参数
     */
    suspend fun insertOrUpdateEquipmentAiParameter(parameter: EquipmentAiParameter) {
        getResponse("update") {
            equipmentAiParameterDao.update(parameter)
        }
    }

    /**
     * 更新一堆 AI 参数列表
     *
     * @param parameters 需要修改的参数列表
     */
    suspend fun insertOrUpdateEquipmentAiParameters(parameters: List<EquipmentAiParameter>) {
        getResponse("update") {
            equipmentAiParameterDao.updateMany(parameters)
        }
    }

}
