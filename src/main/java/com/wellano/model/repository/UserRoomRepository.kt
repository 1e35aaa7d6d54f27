package com.wellano.model.repository

import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.wellano.model.local.database.entity.UserRoom
import com.wellano.model.local.datasource.UserLocalDataSource
import com.wellano.model.local.datasource.UserRoomLocalDataSource
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.user.CreateRoomResponseMessage
import com.wellano.model.network.api.response.user.GetRoomResponseData
import com.wellano.model.network.datasource.UserRemoteDataSource

class UserRoomRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userRoomLocalDataSource: UserRoomLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource
) {
    suspend fun getRoomsFromLocal(): List<UserRoom> {
        val result = userRoomLocalDataSource.getAllRooms().data
        // A null result from the data source gives an empty list. Rooms with a null order sort
        // before rooms that have one.
        return result?.sortedBy { it.order ?: "" } ?: listOf()
    }

    suspend fun getRoomsFromRemote(): NetworkResult<DataCommonMessage<List<GetRoomResponseData>>> {
        // With no stored login token, the request is still sent, with an empty token.
        return userRemoteDataSource.getRooms(userLocalDataSource.getLoginToken() ?: "")
    }

    /** The user's rooms from the server; handleWithDefaultEnable() gives the list. */
    suspend fun getUserRooms() = getRoomsFromRemote()

    /** Saves [rooms] over the stored rooms with the same ids and keeps the others. */
    suspend fun upsertUserRooms(rooms: List<GetRoomResponseData>) = saveRooms(rooms, shouldTruncate = false)

    /**
     * With shouldTruncate true, the fetched list replaces every stored room. With false, stored
     * rooms whose IDs are absent from results are kept. Results with a null roomID are left out of
     * the delete but still inserted. The delete and the insert are one transaction, so two saves at
     * once never store a room twice.
     */
    suspend fun saveRooms(results: List<GetRoomResponseData>, shouldTruncate: Boolean = true): Unit = userRoomLocalDataSource.database.withTransaction {
        if (shouldTruncate) {
            userRoomLocalDataSource.truncateRooms()
        } else {
            // Only remove the rooms that are about to be inserted again, one placeholder per id
            val roomIds = results.mapNotNull { it.roomID }
            userRoomLocalDataSource.executeQuery(
                SimpleSQLiteQuery(
                    "DELETE FROM UserRoom WHERE roomID in (${roomIds.joinToString { "?" }})",
                    roomIds.toTypedArray()
                )
            )
        }
        // Insert only after the delete step, so incoming rooms replace their old rows instead of
        // sitting beside them.
        userRoomLocalDataSource.insertRooms(UserRoomRepositoryKt.mapToEntities(results))
    }

    suspend fun deleteRoomFromLocal(room: UserRoom) {
        // A room without a roomID is not deleted, and no error is raised.
        room.roomID?.let { userRoomLocalDataSource.deleteByRoomId(it) }
    }

    suspend fun deleteAllRoomsFromLocal() {
        userRoomLocalDataSource.truncateRooms()
    }

    suspend fun createRoom(request: CreateUpdateRoomRequest): NetworkResult<CreateRoomResponseMessage> {
        return userRemoteDataSource.createRoom(userLocalDataSource.getLoginToken() ?: "", request)
    }

    suspend fun updateRoom(
        roomId: Int,
        params: CreateUpdateRoomRequest
    ): NetworkResult<SimpleCommonMessage> {
        return userRemoteDataSource.updateRoom(
            token = userLocalDataSource.getLoginToken() ?: "",
            roomId = roomId,
            request = params
        )
    }

    suspend fun deleteRoom(roomId: Int): NetworkResult<SimpleCommonMessage> {
        return userRemoteDataSource.deleteRoom(
            token = userLocalDataSource.getLoginToken() ?: "",
            id = roomId
        )
    }
}

