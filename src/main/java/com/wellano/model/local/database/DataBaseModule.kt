/*
 * Builds the app's Room database for dependency injection, with write-ahead logging, a query
 * callback that discards every query, and one schema migration. The provider passes the migrations
 * from getMigrations into the builder, so opening a version 1 database upgrades it to version 2 by
 * creating the Operator table.
 */
package com.wellano.model.local.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import dagger.Provides

import java.util.concurrent.Executors

import javax.inject.Singleton

object DataBaseModule {
    /**
     * Room runs each Migration once when it opens a file at that migration's start version. IF NOT
     * EXISTS keeps this step from failing when the Operator table is already present. The column
     * list must match what Room expects for that table, or Room's schema check fails when it opens
     * the database.
     */
    private fun getMigrations(): Array<Migration> = arrayOf(
        Migration(1, 2) { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `Operator` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorID` INTEGER, `enable` INTEGER, `equipmentId` INTEGER, `operatorName` TEXT, `sex` INTEGER, `cellphone` TEXT, `birthday` TEXT, `leftEye` INTEGER, `leftDiopters` REAL, `leftAstigmatism` REAL, `rightEye` INTEGER, `rightDiopters` REAL, `rightAstigmatism` REAL, `height` REAL, `weight` REAL, `eyeProblem` INTEGER, `tableHeight` REAL, `chairHeight` REAL, `familyId` TEXT, `eyeTest` INTEGER, `eyeTestTime` TEXT, `updateTime` TEXT, `jEyeProblem` TEXT, `jLeftEye` TEXT, `jRightEye` TEXT, `leftHyperopia` REAL, `rightHyperopia` REAL, `leftPresbyopia` REAL, `rightPresbyopia` REAL)")
        }
    )

    /*
    * Provides a database object, which contains methods to interact with database.
    *
    * @param appContext is application context
    * @return SystemDatabase object which is connected to database.
    */
    @Provides
    @Singleton
    fun providerSystemDatabase(
        appContext: Context,
    ): SystemDatabase {
        // The name string becomes the database file name. Because of @Singleton the builder runs
        // once per scope, so the callback's single-thread executor is created only once, but it
        // still receives every query even though the callback ignores it.
        return Room.databaseBuilder(
            appContext,
            SystemDatabase::class.java,
            "SystemDatabase"
        ).setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        .setQueryCallback(RoomDatabase.QueryCallback { sqlQuery: String, bindArgs: List<Any?> ->
            // Queries are not logged.
        }, Executors.newSingleThreadExecutor())
            .addMigrations(*getMigrations())

            .build()

    }
}
