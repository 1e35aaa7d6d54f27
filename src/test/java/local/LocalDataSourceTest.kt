/*
 * Runs the room, equipment and operator local data sources over one database opened through the
 * module's generated factory. JUnit builds a new instance for each test, so each test opens its
 * own connection in the field initializers, and the @After method closes it. Every call is made
 * inside runBlocking, so each write finishes before the next read. Reads return a DatabaseResult
 * whose data the tests unwrap with !!. The last test checks that a broken query comes back with
 * ERROR status and null data.
 */
package local

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import com.wellano.model.local.database.DataBaseModule_ProviderSystemDatabaseFactory
import com.wellano.model.local.database.DatabaseResult
import com.wellano.model.local.database.SystemDatabase
import com.wellano.model.local.database.entity.Equipment
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.local.database.entity.EquipmentExt
import com.wellano.model.local.database.entity.EquipmentScene
import com.wellano.model.local.database.entity.Operator
import com.wellano.model.local.database.entity.UserRoom
import com.wellano.model.local.datasource.EquipmentLocalDataSource
import com.wellano.model.local.datasource.OperatorLocalDataSource
import com.wellano.model.local.datasource.UserRoomLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The local data sources over the app database, opened as ServiceProvider id 0 opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataSourceTest {
    /**
     * Opened through the generated provider function, so the tests use the configuration that the
     * module gives the app.
     */
    private val database: SystemDatabase =
        DataBaseModule_ProviderSystemDatabaseFactory.providerSystemDatabase(ApplicationProvider.getApplicationContext())
    private val equipments = EquipmentLocalDataSource(database)

    /**
     * Runs after every test and releases the connection that this instance's initializers opened.
     */
    @After
    fun close() = database.close()

    @Test
    fun roomsAreSavedUpdatedByRoomIdAndDeleted() = runBlocking {
        val rooms = UserRoomLocalDataSource(database)
        rooms.insertRooms(listOf(UserRoom(roomID = 7, order = "2", roomName = "Study"), UserRoom(roomID = 3, order = "1", roomName = "Bedroom")))
        // The room id is passed apart from the new values, and the new UserRoom has no roomID. The
        // later check still finds 7, so the update keeps the row's id.
        rooms.updateRoom(7, UserRoom(roomName = "Office", order = "0", updateTime = "2024-05-01"))
        // Room 7 now reads "Office" with order "0", and room 3 is unchanged.
        assertEquals(listOf("Office" to "0", "Bedroom" to "1"), rooms.getAllRooms().data!!.map { it.roomName to it.order })
        // Deletes by roomID, not by pkId.
        rooms.deleteByRoomId(3)
        assertEquals(listOf(7), rooms.getAllRooms().data!!.map { it.roomID })
    }

    @Test
    fun executeQueryRunsItsStatementFromTheMainThread() = runBlocking {
        val rooms = UserRoomLocalDataSource(database)
        rooms.insertRooms(listOf(UserRoom(roomID = 7, roomName = "Study"), UserRoom(roomID = 3, roomName = "Bedroom")))
        // The statement binds 7 to its placeholder; SUCCESS and the surviving room 3 show that it
        // removed exactly one row.
        assertEquals(DatabaseResult.Status.SUCCESS, rooms.executeQuery(SimpleSQLiteQuery("DELETE FROM UserRoom WHERE roomID in (?)", arrayOf(7))).status)
        assertEquals(listOf(3), rooms.getAllRooms().data!!.map { it.roomID })
    }

    @Test
    fun lampIsRenamedAndMovedByDeviceId() = runBlocking {
        // Both lamps have the same name, so only the device id decides which row the next two
        // updates change.
        equipments.insertEquipments(listOf(Equipment(deviceId = 11, deviceName = "Lamp"), Equipment(deviceId = 12, deviceName = "Lamp")))
        equipments.updateEquipmentNameByDeviceId("Desk lamp", 12)
        // The arguments are room name, room id and device id, in that order.
        equipments.updateEquipmentRoomByDeviceId("Study", 7, 12)
        val all = equipments.getAllEquipments().data!!
        assertEquals(listOf("Lamp", "Desk lamp"), all.map { it.deviceName })
        // Packs device 12's new room name and id with device 11's room id, which stays null
        // because no update targeted 11.
        assertEquals(Triple("Study", 7, null), all[1].let { Triple(it.roomName, it.roomId, all[0].roomId) })
        // A raw SELECT on Equipment maps back to entities; binding 11 returns that single row.
        val found = equipments.getEquipmentsByQuery(SimpleSQLiteQuery("SELECT * FROM Equipment WHERE deviceId = (?)", arrayOf(11))).data!!
        assertEquals(listOf(11), found.map { it.deviceId })
    }

    @Test
    fun aiParametersOfOneDeviceAndWeekdayAreDeletedAndTheOthersKept() = runBlocking {
        equipments.insertOrUpdateEquipmentAiParameters(listOf(
            EquipmentAiParameter(deviceId = 1, dayOfWeek = 1, scene = 2),
            EquipmentAiParameter(deviceId = 1, dayOfWeek = 2, scene = 2),
            EquipmentAiParameter(deviceId = 2, dayOfWeek = 1, scene = 2),
        ))
        // The arguments are device id, then weekday; only the row matching both is removed,
        // leaving device 1 weekday 2 and device 2 weekday 1.
        equipments.deleteAiParameter(1, 1)
        assertEquals(listOf(2), equipments.getEquipmentAiParametersByDeviceId(1).data!!.map { it.dayOfWeek })
        assertEquals(listOf(1), equipments.getEquipmentAiParametersByDeviceId(2).data!!.map { it.dayOfWeek })
        // An upsert of a stored row (same pkId) changes it in place.
        val kept = equipments.getEquipmentAiParametersByDeviceId(2).data!!.single()
        // copy() keeps the stored pkId, and the list read below still has one element, so no
        // second row was added.
        equipments.insertOrUpdateEquipmentAiParameter(kept.copy().apply { scene = 5 })
        assertEquals(listOf(5), equipments.getEquipmentAiParametersByDeviceId(2).data!!.map { it.scene })
        // One argument deletes by primary key (an edited row); a null day removes all of the device's rows.
        equipments.deleteAiParameter(kept.pkId)
        equipments.deleteAiParameter(1, dayOfWeek = null)
        // Adds both devices' counts, so one assert covers both the key delete and the null-day
        // delete.
        assertEquals(0, equipments.getEquipmentAiParametersByDeviceId(1).data!!.size + equipments.getEquipmentAiParametersByDeviceId(2).data!!.size)
    }

    @Test
    fun extAndScenesAreUpsertedAndClearedWithTheirLamp() = runBlocking {
        // With no ext row stored, the read still succeeds and yields defaultExt(5), compared by
        // equals.
        assertEquals(EquipmentExt.defaultExt(5), equipments.getEquipmentExtByDeviceId(5).data)
        equipments.insertEquipments(listOf(Equipment(deviceId = 5)))
        // Saves the default with latestSelectScene changed to 4, which is read back below.
        equipments.insertOrUpdateEquipmentExt(EquipmentExt.defaultExt(5).apply { latestSelectScene = 4 })
        equipments.insertOrUpdateEquipmentScene(EquipmentScene(deviceId = 5, customTag = 1, name = "Read"))
        val scene = equipments.getEquipmentScenesByDeviceId(5).data!!.single()
        // The copy keeps the scene's pkId, so this upsert renames the stored scene; the check
        // below finds the same pkId with the new name.
        equipments.insertOrUpdateEquipmentScene(scene.copy().apply { name = "Write" })
        assertEquals(4, equipments.getEquipmentExtByDeviceId(5).data!!.latestSelectScene)
        assertEquals(listOf(scene.pkId to "Write"), equipments.getEquipmentScenesByDeviceId(5).data!!.map { it.pkId to it.name })
        // clearAll = true widens the delete from the Equipment row to the lamp's scenes and its
        // ext.
        equipments.deleteByDeviceId(5, clearAll = true)
        assertEquals(0, equipments.getAllEquipments().data!!.size + equipments.getEquipmentScenesByDeviceId(5).data!!.size)
        // A pkId of 0 means the read fell back to the unsaved default: stored rows get
        // AUTOINCREMENT keys starting at 1, so the saved ext is gone.
        assertEquals(0, equipments.getEquipmentExtByDeviceId(5).data!!.pkId)
    }

    @Test
    fun truncateWithResetSequenceAlsoClearsTheLampsExtras() = runBlocking {
        equipments.insertEquipments(listOf(Equipment(deviceId = 5)))
        equipments.insertOrUpdateEquipmentScene(EquipmentScene(deviceId = 5, customTag = 1))
        // Without resetSequence, the truncate leaves the scene row in place, as the next assert
        // shows.
        equipments.truncateEquipments()
        assertEquals(1, equipments.getEquipmentScenesByDeviceId(5).data!!.size)
        // With resetSequence = true, the same call also empties the lamp's scenes.
        equipments.truncateEquipments(resetSequence = true)
        assertEquals(0, equipments.getEquipmentScenesByDeviceId(5).data!!.size)
    }

    @Test
    fun operatorsAreSavedReadAndDeleted() = runBlocking {
        val operators = OperatorLocalDataSource(database)
        operators.insertOperators(listOf(Operator(operatorID = 1, operatorName = "Ann"), Operator(operatorID = 2, operatorName = "Bo")))
        operators.insertOperator(Operator(operatorID = 3, leftDiopters = 1.5f))
        operators.deleteByOperatorId(2)
        // After the delete by operatorID, only operator 2 is gone.
        assertEquals(listOf(1, 3), operators.getAllOperators().data!!.map { it.operatorID })
        // 1.5 is exact in binary floating point, so an exact comparison holds after the round trip
        // through the database.
        assertEquals(1.5f, operators.getOperatorsByQuery(SimpleSQLiteQuery("SELECT * FROM Operator WHERE operatorID = 3")).data!!.single().leftDiopters)
        operators.truncateOperators()
        assertTrue(operators.getAllOperators().data!!.isEmpty())
    }

    @Test
    fun aFailingQueryComesBackAsAnErrorResult() = runBlocking {
        // SQLite rejects the unknown table, and the data source returns that failure as a result
        // instead of throwing.
        val result = equipments.getEquipmentsByQuery(SimpleSQLiteQuery("SELECT * FROM NoSuchTable"))
        assertEquals(DatabaseResult.Status.ERROR to null, result.status to result.data)
    }
}
