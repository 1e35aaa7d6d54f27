package app.logs;

import androidx.room.i_2;

import sqlite.BoundStatement;

public final class LogDeletion extends i_2 {
    @Override // androidx.room.i_2
    public final void bind(BoundStatement statement, Object obj) {
        // Binding is not supported here: this always throws.
        androidx.activity.b_2.v(obj);
        throw null;
    }

    @Override
    public final String createQuery() {
        // Deletes only the row whose id equals the single bound parameter; when no row matches,
        // nothing is deleted.
        return "DELETE FROM `logs` WHERE `id` = ?";
    }

    protected LogDeletion(androidx.room.k0_2 database) {
        super(database);
    }
}
