package com.wellano.model.repository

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
import s4.a_2

class UserRoomRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userRoomLocalDataSource: UserRoomLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource
) {
    suspend fun getRoomsFromLocal(): List<UserRoom> {
        val result = userRoomLocalDataSource.getAllRooms().data
        // A null result from the data source gives an empty list. Rooms with a null order sort
        // before rooms that have one.
        val list = result?.sortedBy { it.order ?: "" } ?: listOf()
        return list
    }

    suspend fun getRoomsFromRemote(): NetworkResult<DataCommonMessage<List<GetRoomResponseData>>> {
        // With no stored login token, the request is still sent, with an empty token.
        return userRemoteDataSource.getRooms(userLocalDataSource.getLoginToken() ?: "")
    }

    /**
     * With shouldTruncate true, the fetched list replaces every stored room. With false, stored
     * rooms whose IDs are absent from results are kept. Results with a null roomID are left out of
     * the delete but still inserted.
     */
    suspend fun saveRooms(results: List<GetRoomResponseData>, shouldTruncate: Boolean = true) {
        if (shouldTruncate) {
            userRoomLocalDataSource.truncateRooms()
        } else {
            // Only remove the rooms that are about to be inserted again
            userRoomLocalDataSource.executeQuery(
                a_2(
                    "DELETE FROM UserRoom WHERE roomID in (?)",
                    arrayOf(results.mapNotNull { it.roomID })
                )
            )
        }
        // Insert only after the delete step, so incoming rooms replace their old rows instead of
        // sitting beside them.
        userRoomLocalDataSource.insertRooms(results.mapToEntities())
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
        request: CreateUpdateRoomRequest
    ): NetworkResult<SimpleCommonMessage> {
        return userRemoteDataSource.updateRoom(
            token = userLocalDataSource.getLoginToken() ?: "",
            roomId = roomId,
            request = request
        )
    }

    suspend fun deleteRoom(id: Int): NetworkResult<SimpleCommonMessage> {
        return userRemoteDataSource.deleteRoom(
            token = userLocalDataSource.getLoginToken() ?: "",
            id = id
        )
    }
}
