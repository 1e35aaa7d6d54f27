/*
 * Packages one data source's query as a task for whatever thread runs it: the constructor stores
 * the source, a callback and an int selector, and run() passes the source and callback to the
 * static query routine the selector picks.
 */
package com.wellano.model.local.datasource;

import s4.h_2;

// Runs the executeQuery body of the data source selected by $primaryKey.
public final class ExecuteQueryRunnable implements Runnable {
    /**
     * Fixed at construction; 0 picks the equipment routine and 1 the operator routine.
     */
    public final int $primaryKey;
    public final Object dataSource;
    public final h_2 callback;

    public ExecuteQueryRunnable(Object dataSource, h_2 callback, int primaryKey) {
        this.$primaryKey = primaryKey;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int primaryKey = this.$primaryKey;
        h_2 callback = this.callback;
        Object dataSource = this.dataSource;
        switch (primaryKey) {
            case 0:
                EquipmentLocalDataSource$executeQuery$2.executeRawQuery((EquipmentLocalDataSource) dataSource, callback);
                break;
            case 1:
                OperatorLocalDataSource$executeQuery$2.runQuery((OperatorLocalDataSource) dataSource, callback);
                break;
            // Every selector other than 0 and 1, negatives included, lands here, so dataSource
            // must then be a UserRoomLocalDataSource or the cast throws a ClassCastException.
            default:
                UserRoomLocalDataSource$executeQuery$2.runQuery((UserRoomLocalDataSource) dataSource, callback);
                break;
        }
    }
}
