package com.wellano.model.repository

import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.wellano.extension.onSuccess
import com.wellano.model.local.database.entity.Equipment
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.local.database.entity.EquipmentExt
import com.wellano.model.local.database.entity.EquipmentScene
import com.wellano.model.local.datasource.EquipmentLocalDataSource
import com.wellano.model.local.datasource.UserLocalDataSource
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.equipment.GetEquipmentResponseMessage
import com.wellano.model.network.api.response.equipment.PostEquipmentResponseMessage
import com.wellano.model.network.datasource.EquipmentRemoteDataSource

/**
 * Remote calls send the stored login token, or an empty string when none is stored. They never
 * pass null.
 */
class EquipmentRepository(
    private val equipmentRemoteDataSource: EquipmentRemoteDataSource,
    private val equipmentLocalDataSource: EquipmentLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource,
) {

    /* ------------------------------------------- remote ------------------------------------------*/
    suspend fun getEquipmentsFromRemote(): NetworkResult<GetEquipmentResponseMessage> =
        equipmentRemoteDataSource.getEquipments(
            token = userLocalDataSource.getLoginToken().orEmpty()
        )

    suspend fun updateEquipment(
        deviceId: Int,
        putEquipmentRequest: PutEquipmentRequest
    ): NetworkResult<SimpleCommonMessage> =
        equipmentRemoteDataSource.putEquipment(
            token = userLocalDataSource.getLoginToken().orEmpty(),
            deviceId = deviceId,
            request = putEquipmentRequest
        )

    suspend fun deleteEquipment(
        deviceId: Int
    ): NetworkResult<SimpleCommonMessage> =
        equipmentRemoteDataSource.deleteEquipment(
            token = userLocalDataSource.getLoginToken().orEmpty(),
            deviceId = deviceId
        )

    suspend fun createEquipment(postEquipmentRequest: PostEquipmentRequest): NetworkResult<PostEquipmentResponseMessage> =
        equipmentRemoteDataSource.postEquipments(
            token = userLocalDataSource.getLoginToken().orEmpty(),
            request = postEquipmentRequest
        )


    /* ------------------------------------------- local ------------------------------------------*/

    suspend fun getEquipmentsFromLocal() =
        equipmentLocalDataSource.getAllEquipments().data ?: mutableListOf()

    /** The stored lamps. */
    suspend fun getEquipments() = getEquipmentsFromLocal()

    /**
     * The user's lamps, those in no room (the default room) included: the server's list (own and
     * authorized lamps) replaces the stored one when it can be had; the stored list is returned.
     */
    suspend fun getEquipmentsWithDefaultRoom(): List<Equipment> {
        getEquipmentsFromRemote().onSuccess {
            saveEquipments(it?.devices.orEmpty() + it?.authorizes.orEmpty())
        }
        return getEquipmentsFromLocal()
    }

    /**
     * Yields null when no row matches or when the query returns no data. If several rows match,
     * the first one is used.
     */
    suspend fun getEquipmentFromLocalById(deviceId: Int) =
        equipmentLocalDataSource.getEquipmentsByQuery(
            SimpleSQLiteQuery("SELECT * FROM Equipment WHERE deviceId = (?)", arrayOf(deviceId))
        ).data?.firstOrNull()

    suspend fun getEquipmentFromLocalByMacAddress(macAddress: String) =
        equipmentLocalDataSource.getEquipmentsByQuery(
            SimpleSQLiteQuery("SELECT * FROM Equipment WHERE mac = (?)", arrayOf(macAddress))
        ).data?.firstOrNull()

    /**
     * With truncate the whole table is replaced by the list. Without it, only rows whose deviceId
     * appears in the list are replaced, and all other rows are kept. The delete and the insert are
     * one transaction, so two saves at once never store a row twice.
     */
    suspend fun saveEquipments(list: List<GetEquipmentResponseMessage.Device>, truncate: Boolean = true): Unit = equipmentLocalDataSource.database.withTransaction {
        if (truncate)
            equipmentLocalDataSource.truncateEquipments()
        else {
            // one placeholder per device id, since a list cannot be bound to a single argument
            val deviceIds = list.mapNotNull { it.deviceId }
            // Devices with a null deviceId are left out of this delete but are still inserted
            // below.
            equipmentLocalDataSource.executeQuery(
                SimpleSQLiteQuery(
                    "DELETE FROM Equipment WHERE deviceId in (${deviceIds.joinToString { "?" }})",
                    deviceIds.toTypedArray()
                )
            )
        }
        // Inserting runs after the delete, so the replaced rows are gone before their new versions
        // are written.
        EquipmentRepositoryKt.mapToEntities(list).let { entities ->
            equipmentLocalDataSource.insertEquipments(entities)
        }
    }

    suspend fun getEquipmentAiParametersById(deviceId: Int) =
        equipmentLocalDataSource.getEquipmentAiParametersByDeviceId(deviceId).data

    suspend fun getEquipmentSceneById(deviceId: Int) =
        equipmentLocalDataSource.getEquipmentScenesByDeviceId(deviceId).data


    // equipment ext --------------

    suspend fun getEquipmentExtById(deviceId: Int) =
        equipmentLocalDataSource.getEquipmentExtByDeviceId(deviceId).data
            ?: EquipmentExt.defaultExt(deviceId)

    suspend fun updateAiParameter(equipmentAiParameter: EquipmentAiParameter) {
        equipmentLocalDataSource.insertOrUpdateEquipmentAiParameter(equipmentAiParameter)
    }

    suspend fun updateAiParameters(equipmentAiParameter: List<EquipmentAiParameter>) {
        equipmentLocalDataSource.insertOrUpdateEquipmentAiParameters(equipmentAiParameter)
    }

    /**
     * Deletes the one AI parameter row whose key is pkId. A call with one argument resolves to this
     * overload, not to the one with a default parameterId.
     */
    suspend fun deleteAiParameters(pkId: Int) {
        equipmentLocalDataSource.deleteAiParameter(pkId)
    }

    /**
     * A null parameterId is passed through to the data source unchanged.
     */
    suspend fun deleteAiParameters(deviceId: Int, parameterId: Int? = null) {
        equipmentLocalDataSource.deleteAiParameter(deviceId, parameterId)
    }

    suspend fun updateLocalEquipmentExt(equipmentExt: EquipmentExt) {
        equipmentLocalDataSource.insertOrUpdateEquipmentExt(equipmentExt)
    }

    suspend fun updateLocalEquipmentScene(equipmentScene: EquipmentScene) {
        equipmentLocalDataSource.insertOrUpdateEquipmentScene(equipmentScene)
    }

    suspend fun updateLocalEquipmentNameById(deviceId: Int, deviceName: String) {
        equipmentLocalDataSource.updateEquipmentNameByDeviceId(deviceName, deviceId = deviceId)
    }

    suspend fun deleteEquipmentFromLocal(equipment: Equipment) {
        // An equipment with a null deviceId is not deleted.
        equipment.deviceId?.toInt()?.let {
            equipmentLocalDataSource.deleteByDeviceId(it)
        }
    }
    /**
     * Unlike the truncate in saveEquipments, this also resets the sequence.
     */
    suspend fun deleteAllEquipmentsFromLocal() {
        equipmentLocalDataSource.truncateEquipments(resetSequence = true)
    }
}
