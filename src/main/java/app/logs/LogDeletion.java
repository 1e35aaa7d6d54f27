/*
 * Room adapter that deletes a SystemLog row from the logs table by matching its id.
 */
package app.logs;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LogDeletion extends EntityDeletionOrUpdateAdapter<SystemLog> {
    @Override // androidx.room.i_2
    public final void bind(SupportSQLiteStatement statement, SystemLog obj) {
        // Only the id is bound, so no other field of the entity affects which row is removed.
        statement.bindLong(1, obj.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `logs` WHERE `id` = ?";
    }

    protected LogDeletion(RoomDatabase database) {
        super(database);
    }
}
