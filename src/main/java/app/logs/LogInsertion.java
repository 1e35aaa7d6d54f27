package app.logs;

import androidx.room.j_2;

import sqlite.BoundStatement;

public final class LogInsertion extends j_2 {
    @Override // androidx.room.j_2
    public final void bind(BoundStatement statement, Object obj) {
        // Binding is not supported here: this always throws.
        androidx.activity.b_2.v(obj);
        throw null;
    }

    @Override
    public final String createQuery() {
        // An id of 0 is bound as NULL through nullif, and OR REPLACE overwrites a conflicting
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `logs` (`id`,`datetime`,`className`,`line`,`title`,`description`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    protected LogInsertion(androidx.room.k0_2 database) {
        super(database);
    }
}
