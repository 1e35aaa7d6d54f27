/*
 * Exercises VelsaRenFragment, the weekly schedule page, under Robolectric with a ServerRule server
 * and a StandInLamp. open starts on DeviceControlFragment and taps its "AI health" label, so the
 * page is reached as a user reaches it. store first puts rows into the equipment repository. Tests
 * check what the page shows, its view model, the stored rows and the lamp's received frames. In
 * those frames, 0x12 reads one day's schedule and 0x13 writes schedules.
 */
package velsaren

import android.os.Bundle
import android.view.View
import app.di.AppComponent
import app.devicecontrol.ui.DeviceControlFragment
import app.landevel.LandeVelFragment
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.welnomex.view.home.HomeActivity
import java.time.DayOfWeek
import kotlinx.coroutines.delay
import lamp.LampState
import lamp.StandInLamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.click
import testsupport.openInHome
import testsupport.runOnMain
import testsupport.seedLamp
import testsupport.shownLabels
import testsupport.waitUntil
import velsaren.display.VelsaRenFragment

/** The AI-health page of a lamp, with the stand-in lamp and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class VelsaRenPageTest {
    @get:Rule
    val server = ServerRule()

    private val lamp = StandInLamp(address = "AA:BB:CC:00:00:11").install()
    private val equipment get() = AppComponent.provideEquipmentRepository(appComponent)

    /** Opens the lamp's control screen and, from its "AI health" button, the page. */
    private fun open(deviceId: Int): HomeActivity {
        val activity = openInHome(DeviceControlFragment(), Bundle().apply { putInt("BundleDeviceIdKey", deviceId) })
        val control = activity.supportFragmentManager.fragments.filterIsInstance<DeviceControlFragment>().single()
        // page and panel look the opened page up again on each use rather than keeping it.
        control.requireView().findViewById<View>(R.id.compose_view)!!.click("AI health")
        return activity
    }

    private val HomeActivity.page: VelsaRenFragment
        get() = supportFragmentManager.fragments.filterIsInstance<VelsaRenFragment>().single()

    private val HomeActivity.panel: View get() = page.requireView().findViewById<View>(R.id.compose_view)!!

    /**
     * Stores rows, each (start, end, scene), for one device and day on the main thread.
     */
    private fun store(id: Int, day: Int, vararg rows: Triple<Long, Long, Int>) = runOnMain {
        equipment.updateAiParameters(rows.map { (start, end, scene) ->
            EquipmentAiParameter(deviceId = id, dayOfWeek = day, startTime = start, endTime = end, scene = scene)
        })
    }

    @Test
    fun storedWeekIsShownAndWrittenToTheLamp() {
        val id = server.seedLamp(lamp.address)
        store(id, 1, Triple(0, 25200, 4), Triple(25200, 68400, 0))
        val activity = open(id)
        // Monday is day code 1 on the lamp: the two rows, and the rest of the day as no scene.
        waitUntil { lamp.state.schedule[1]?.size == 3 }
        // With rows already stored, the page writes once with 0x13 and never reads a day with
        // 0x12.
        assertEquals(listOf(0x13), lamp.receivedIds.filter { it == 0x12 || it == 0x13 })
        assertTrue(activity.panel.shownLabels().containsAll(listOf("Mon", "Sun", "Learn", "Sleep", "Idle", "Edit")))
        // The view model holds only the two stored Monday rows, not the filler record sent to the
        // lamp.
        assertEquals(2, activity.page.getViewModel().aiParametersByDay.value!![DayOfWeek.MONDAY]!!.size)
        // Back returns to the control screen; the app stays.
        activity.page.binding.btnLeftSide.performClick()
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<VelsaRenFragment>().isEmpty() }
        // Leaving the page resumes the control screen without finishing the activity.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<DeviceControlFragment>().single().isResumed && !activity.isFinishing)
    }

    @Test
    fun withNothingStoredEachDayIsReadFromTheLampAndStored() {
        // Monday (code 1): learning to 07:00. Tuesday (code 2): sleep to 06:00, then creation to 12:00.
        lamp.state.schedule[1] = listOf(record(1, 0, 25200, 0))
        lamp.state.schedule[2] = listOf(record(2, 0, 21600, 4), record(2, 21600, 43200, 2))
        val id = server.seedLamp(lamp.address)
        val activity = open(id)
        // Seven reads after the control screen's own exchange with the lamp: a longer wait.
        runOnMain(30_000) { while (activity.page.getViewModel().aiParametersByDay.value?.get(DayOfWeek.TUESDAY)?.size != 2) delay(10) }
        // With nothing stored, the page reads each of the seven day codes once.
        assertEquals(7, lamp.receivedIds.count { it == 0x12 })
        val stored = runOnMain { equipment.getEquipmentAiParametersById(id) }!!
        // The records read from the lamp are stored with the same start, end and scene.
        assertEquals(listOf(Triple(0L, 25200L, 0)),
            stored.filter { it.dayOfWeek == 1 }.map { Triple(it.startTime, it.endTime, it.scene) })
        assertEquals(listOf(Triple(0L, 21600L, 4), Triple(21600L, 43200L, 2)),
            stored.filter { it.dayOfWeek == 2 }.sortedBy { it.startTime }.map { Triple(it.startTime, it.endTime, it.scene) })
    }

    @Test
    fun pickingADayAndASceneThenEditOpensTheDayEditor() {
        val id = server.seedLamp(lamp.address)
        store(id, 2, Triple(25200, 68400, 0), Triple(75600, 79200, 0))
        val activity = open(id)
        // The page must report FINISH on resultLiveData2 before it is tapped.
        waitUntil { activity.page.getViewModel().resultLiveData2.value?.status == NetworkResult.Status.FINISH }
        activity.panel.click("Tue")
        assertEquals(DayOfWeek.TUESDAY, activity.page.getViewModel().selectedDay.value)
        activity.panel.click("Learn")
        // 07:00-19:00 and 21:00-22:00 are learning: 13 hours.
        assertTrue("13 h 00 min in all" in activity.panel.shownLabels())
        activity.panel.click("Edit")
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<LandeVelFragment>().single()
        // Edit opens the day editor with the device id and the selected day code 2 as its
        // arguments.
        assertEquals(listOf(id, 2), listOf(editor.requireArguments().getInt("BundleDeviceIdKey"), editor.requireArguments().getInt("BundleDayOfWeekKey")))
    }

    /**
     * Builds a 10-byte lamp record: the day byte, then start and end as four little-endian bytes
     * each from LampState.int, then the scene byte.
     */
    private fun record(day: Int, start: Int, end: Int, scene: Int) =
        byteArrayOf(day.toByte()) + LampState.int(start) + LampState.int(end) + byteArrayOf(scene.toByte())
}
