/*
 * Opens the app's two Room databases on real SQLite under Robolectric. The first comes from the
 * module's generated factory and is used for its DAOs, its truncate and its migration from a
 * hand-built version 1 file. The second is a log database built directly with
 * Room.databaseBuilder. withAppDatabase opens the factory database, runs a suspend block under
 * runBlocking and closes the database in finally, so a failing assert still releases it. The
 * migration test must write the old file and close it before the factory database is first used.
 */
package local

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.logs.SystemLog
import com.wellano.model.local.database.DataBaseModule_ProviderSystemDatabaseFactory
import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.database.entity.Equipment
import com.wellano.model.local.database.entity.Operator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The two Room databases, opened as ServiceProvider ids 0 and 5 open them, on real SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Returns the block's value, so a test body can be a single expression.
     */
    private fun <T> withAppDatabase(block: suspend (SystemDatabase) -> T): T {
        val database = DataBaseModule_ProviderSystemDatabaseFactory.providerSystemDatabase(context)
        try {
            return runBlocking { block(database) }
        } finally {
            database.close()
        }
    }

    @Test
    fun truncateClearsTheTableAndRestartsItsKeys() = withAppDatabase { database ->
        val dao = database.getEquipmentDao()
        dao.insertMany(listOf(Equipment(deviceId = 1), Equipment(deviceId = 2)))
        // Called on the database object, not on the DAO.
        database.truncateEquipment()
        assertEquals(0L, dao.count())
        // insert returns the new row id. The two earlier rows took 1 and 2, so 1 rather than 3
        // shows that the AUTOINCREMENT counter was reset, not just the rows deleted.
        assertEquals(1L, dao.insert(Equipment(deviceId = 3)))
    }

    @Test
    fun versionOneFileMigratesToTwoWithTheOperatorTable() {
        // A version 1 file: the five first tables, no Operator table.
        val file = context.getDatabasePath("SystemDatabase").apply { parentFile!!.mkdirs() }
        // use closes this raw handle before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `UserRoom` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomID` INTEGER, `order` TEXT, `roomName` TEXT, `updateTime` TEXT)")
            db.execSQL("CREATE TABLE `Equipment` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `deviceName` TEXT, `mac` TEXT, `operatorId` INTEGER, `roomId` INTEGER, `password` TEXT, `version` INTEGER, `latitude` REAL, `longitude` REAL, `updateTime` TEXT, `roomName` TEXT, `operatorName` TEXT, `owner` INTEGER, `versionId` INTEGER, `ownerId` INTEGER, `type` INTEGER)")
            db.execSQL("CREATE TABLE `EquipmentExt` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `latestSelectScene` INTEGER, `lightTomatoModeWorkTime` INTEGER, `lightTomatoModeRestTime` INTEGER, `greenPowerSaveModeOpenTime` INTEGER, `greenPowerSaveModeCloseTime` INTEGER)")
            db.execSQL("CREATE TABLE `EquipmentScene` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `customTag` INTEGER, `name` TEXT, `topLightBrightness` INTEGER, `topLightTemperature` INTEGER, `bottomLightBrightness` INTEGER, `bottomLightTemperature` INTEGER)")
            db.execSQL("CREATE TABLE `EquipmentAiParameter` (`pkId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER, `dayOfWeek` INTEGER, `startTime` INTEGER, `endTime` INTEGER, `scene` INTEGER)")
            // A row written under the old schema, checked again after the migration.
            db.execSQL("INSERT INTO `Equipment` (deviceId, deviceName) VALUES (9, 'Desk')")
            // Sets SQLite's user_version, which Room reads to decide that its 1-to-2 migration
            // must run.
            db.version = 1
        }
        withAppDatabase { database ->
            assertEquals("Desk", database.getEquipmentDao().getAll().single().deviceName)
            // This works only if the migration created the Operator table.
            database.getOperatorDao().insert(Operator(operatorID = 4, operatorName = "Ann"))
            assertEquals("Ann", database.getOperatorDao().findByOperatorId(4)?.operatorName)
        }
    }

    @Test
    fun logRowIsInsertedAndDeleted() {
        // A different SystemDatabase class, in another package, with its own file name.
        val database = Room.databaseBuilder(
            context,
            com.wellano.welnomex.model.local.database.SystemDatabase::class.java,
            "AppDatabase"
        ).build()
        runBlocking {
            val dao = database.systemLogDao()
            val id = dao.insert(SystemLog(datetime = "2024-05-01 08:00", className = "Home", line = 12, title = "t", description = "d"))
            // Room's delete matches on the primary key, so an entity holding only the id removes
            // the row and returns a count of 1. The same call again finds nothing and returns 0.
            assertEquals(1, dao.delete(SystemLog(id = id.toInt())))
            assertEquals(0, dao.delete(SystemLog(id = id.toInt())))
        }
        database.close()
    }
}
