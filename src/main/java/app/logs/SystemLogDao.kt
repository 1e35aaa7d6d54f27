package app.logs

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/**
 * The log database's DAO: writes and removes [SystemLog] rows through the generated adapters, each
 * call in its own transaction.
 */
class SystemLogDao(private val database: RoomDatabase) {
    private val insertion = LogInsertion(database)
    private val deletion = LogDeletion(database)

    /** Returns the row id, the new key when the log's id is 0. */
    suspend fun insert(log: SystemLog): Long = database.withTransaction { insertion.insertAndReturnId(log) }

    /** Returns how many rows went, 0 when no row has the log's id. */
    suspend fun delete(log: SystemLog): Int = database.withTransaction { deletion.handle(log) }
}
