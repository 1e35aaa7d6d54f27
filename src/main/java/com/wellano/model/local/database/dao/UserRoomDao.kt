/*
 * Declares the Room data-access calls for the UserRoom table, and Room generates their
 * implementation. Inserts replace rows that clash on a key. Reads and the count look rows up by
 * PkId, while the update and one delete select rows by RoomId. Every method is suspend, so callers
 * must run them from a coroutine.
 */
package com.wellano.model.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.wellano.model.local.database.entity.UserRoom

@Dao
interface UserRoomDao {
    /**
     * Returns the SQLite row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userRoom: UserRoom): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(userRooms: List<UserRoom>)

    @Delete
    suspend fun delete(userRoom: UserRoom)

    /**
     * Returns null when no row has this PkId.
     */
    @Query("SELECT * FROM ${UserRoom.TABLE_NAME} WHERE PkId = :id")
    suspend fun findById(id: Int): UserRoom?

    @Query("SELECT * FROM ${UserRoom.TABLE_NAME} ORDER BY PkId DESC")
    suspend fun getAll(): List<UserRoom>

    /**
     * The caller writes the whole SQL, and Room maps the result columns onto UserRoom fields.
     */
    @RawQuery
    suspend fun getByQuery(query: SupportSQLiteQuery): MutableList<UserRoom>

    @Query("SELECT COUNT(PkId) FROM ${UserRoom.TABLE_NAME}")
    suspend fun count(): Long

    /**
     * Returns how many rows were removed, which is 0 for an empty table.
     */
    @Query("DELETE FROM ${UserRoom.TABLE_NAME}")
    suspend fun deleteAllData(): Int

    /**
     * Matches on RoomId, not on the PkId key that findById uses.
     */
    @Query("DELETE FROM ${UserRoom.TABLE_NAME} WHERE RoomId = :roomId")
    suspend fun deleteByRoomId(roomId: Int)

    /**
     * A null argument keeps that column's current value, so update(5, name = "A") changes only
     * RoomName on rows whose RoomId is 5.
     */
    @Query("UPDATE ${UserRoom.TABLE_NAME} SET " +
            "RoomName = CASE WHEN :name IS NOT NULL THEN :name ELSE RoomName END, " +
            "Description = CASE WHEN :description IS NOT NULL THEN :description ELSE Description END, " +
            "RoomPhotoUrl = CASE WHEN :imageUrl IS NOT NULL THEN :imageUrl ELSE RoomPhotoUrl END " +
            "WHERE RoomId = :roomId")
    suspend fun update(
        roomId: Int,
        name: String? = null,
        description: String? = null,
        imageUrl: String? = null
    )

    @Query("""
    DELETE FROM ${UserRoom.TABLE_NAME};
    DELETE FROM sqlite_sequence where name = '${UserRoom.TABLE_NAME}';
    """)
    suspend fun resetTable(): Int
}
