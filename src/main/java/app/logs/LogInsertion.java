/*
 * Room adapter that writes a SystemLog into the logs table, replacing any row that already holds
 * the same id.
 */
package app.logs;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LogInsertion extends EntityInsertionAdapter<SystemLog> {
    @Override // androidx.room.j_2
    public final void bind(SupportSQLiteStatement statement, SystemLog obj) {
        statement.bindLong(1, obj.getId());
        // Each nullable field is bound as SQL NULL when absent instead of a value; line is stored
        // as an integer and the text fields as strings.
        if (obj.getDatetime() == null) statement.bindNull(2); else statement.bindString(2, obj.getDatetime());
        if (obj.getClassName() == null) statement.bindNull(3); else statement.bindString(3, obj.getClassName());
        if (obj.getLine() == null) statement.bindNull(4); else statement.bindLong(4, obj.getLine());
        if (obj.getTitle() == null) statement.bindNull(5); else statement.bindString(5, obj.getTitle());
        if (obj.getDescription() == null) statement.bindNull(6); else statement.bindString(6, obj.getDescription());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL, so the table can assign the id when the column
        // is an integer primary key, while a nonzero id replaces any existing row with that id.
        return "INSERT OR REPLACE INTO `logs` (`id`,`datetime`,`className`,`line`,`title`,`description`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    protected LogInsertion(RoomDatabase database) {
        super(database);
    }
}
