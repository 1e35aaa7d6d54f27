/*
 * Wraps Room access to the user's rooms. Each method runs one DAO or database call inside
 * getResponse, labelled with a short operation name. Methods with a return value hand back the
 * DatabaseResult that getResponse produces. The DAO is fetched once from SystemDatabase at
 * construction and shared by every call.
 */
package com.wellano.model.local.datasource

import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.DatabaseResult
import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.database.dao.UserRoomDao
import com.wellano.model.local.database.entity.UserRoom
import com.wellano.model.local.database.getResponse

class UserRoomLocalDataSource(
    internal val database: SystemDatabase
) {
    private val userRoomDao: UserRoomDao = database.getUserRoomDao()

    suspend fun insertRooms(rooms: List<UserRoom>) {
        getResponse("insertMany") {
            userRoomDao.insertMany(rooms)
        }
    }

    /**
     * Only the name, order and update time are written, and the row is picked by roomId rather
     * than by any id held inside room.
     */
    suspend fun updateRoom(roomId: Int, room: UserRoom) {
        getResponse("update") {
            userRoomDao.update(
                roomId,
                room.roomName,
                room.order,
                room.updateTime
            )
        }
    }

    suspend fun deleteByRoomId(roomId: Int) {
        getResponse("delete") {
            userRoomDao.deleteByRoomId(roomId)
        }
    }

    suspend fun getAllRooms(): DatabaseResult<List<UserRoom>> = getResponse("getAll") {
        userRoomDao.getAll()
    }

    suspend fun truncateRooms() {
        getResponse("truncate") {
            database.truncateUserRoom()
        }
    }

    suspend fun getRoomsByQuery(query: SupportSQLiteQuery): DatabaseResult<List<UserRoom>> = getResponse("getByQuery") {
        userRoomDao.getByQuery(query)
    }

    suspend fun executeQuery(query: SupportSQLiteQuery): DatabaseResult<Unit> = getResponse("executeQuery") {
        // The raw query runs inside a transaction, off the main thread, and joins the caller's
        // transaction if there is one; any rows it returns are dropped, so the result carries
        // only Unit.
        database.withTransaction<Unit> {
            // moveToFirst steps the cursor so the statement actually runs, and use closes the
            // cursor afterwards, even if it throws.
            database.query(query).use { it.moveToFirst() }
        }
    }
}
