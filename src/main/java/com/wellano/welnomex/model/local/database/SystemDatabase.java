/*
 * Declares a Room database that exposes one DAO, for the log table.
 */
package com.wellano.welnomex.model.local.database;

import androidx.room.RoomDatabase;

import app.logs.SystemLogDao;

public abstract class SystemDatabase extends RoomDatabase {

    // 日志表的访问对象
    public abstract SystemLogDao systemLogDao();


}
