/*
 * Exercises LandeVelFragment, the one-day schedule editor, under Robolectric with a ServerRule
 * server and a StandInLamp. Each test calls open, which registers the lamp on the server, stores
 * two Monday rows and opens the editor on one day. editBlock then fills and confirms the
 * TextInputDialogFragment the editor shows. Checks read the compose screen's labels, the view
 * model's pendingChanges queue and, after saving, the stored rows and the lamp's schedule. Times
 * are seconds from midnight, so 25200 is 07:00 and 68400 is 19:00.
 */
package velsaren

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import app.di.AppComponent
import app.landevel.LandeVelFragment
import app.velsaren.VelsaRenScene
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.welnomex.view.home.HomeActivity
import com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel
import java.time.DayOfWeek
import lamp.StandInLamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.click
import testsupport.openInHome
import testsupport.runOnMain
import testsupport.seedLamp
import testsupport.shownLabels
import testsupport.waitUntil
import velsaren.edit.ChangeAction
import velsaren.edit.LandeVelProcessingData

/** The day editor of the AI-health schedule, with the stand-in lamp and the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LandeVelEditorTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The lamp is installed in the Bluetooth shadows when the test instance is built, before any
     * test opens the editor.
     */
    private val lamp = StandInLamp(address = "AA:BB:CC:00:00:12").install()
    private val equipment get() = AppComponent.provideEquipmentRepository(appComponent)
    private lateinit var activity: HomeActivity
    /**
     * The device id the server gave the lamp. open sets it, and storedRows and storedPkId read it.
     */
    private var id = 0

    /**
     * single fails the test if the fragment manager holds no editor, or more than one.
     */
    private val editor get() = activity.supportFragmentManager.fragments.filterIsInstance<LandeVelFragment>().single()
    private val screen: View get() = editor.requireView().findViewById<View>(R.id.compose_view)!!
    private val viewModel: LandeVelViewModel get() = editor.viewModel

    /** A lamp with Monday stored as sleep to 07:00 and learning to 19:00; the editor opened on [day]. */
    private fun open(day: Int = 1) {
        id = server.seedLamp(lamp.address)
        // The rows are stored on the main thread before the editor opens, so the editor loads
        // them: Monday sleep (scene 4) from 0 to 25200 and learning (scene 0) from 25200 to 68400.
        // Other days have no rows.
        runOnMain {
            equipment.updateAiParameters(listOf(
                EquipmentAiParameter(deviceId = id, dayOfWeek = 1, startTime = 0, endTime = 25200, scene = 4),
                EquipmentAiParameter(deviceId = id, dayOfWeek = 1, startTime = 25200, endTime = 68400, scene = 0)))
        }
        activity = openInHome(LandeVelFragment(), Bundle().apply {
            putInt("BundleDeviceIdKey", id)
            putInt("BundleDayOfWeekKey", day)
        })
        // Tests read the screen only after the view model's saveStatus reports FINISH.
        waitUntil { viewModel.saveStatus.value?.status == NetworkResult.Status.FINISH }
    }

    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("TextInputDialogFragment") as TextInputDialogFragment

    private fun TextInputDialogFragment.press(button: Int) {
        (dialog as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
        // Idling the main looper lets the button's handlers and recomposition run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the block showing [times] (or, for null, the title bar's "+"), picks [scene] and the times
     * [start] and [end] ("HH:mm"), and confirms.
     */
    private fun editBlock(times: String?, start: String, end: String, scene: Int = 0) {
        // A null times taps the title bar's right button, which opens the same dialog for a new
        // block.
        if (times != null) screen.click(times) else editor.requireView().findViewById<View>(R.id.btn_right_side)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The controls are reached by position: 2 is the scene spinner, and 4 and 6 are the
        // buttons whose text gives the start and end.
        val dialog = dialog()
        (dialog.getControl(2) as androidx.appcompat.widget.AppCompatSpinner).setSelection(scene)
        (dialog.getControl(4) as AppCompatButton).text = start
        (dialog.getControl(6) as AppCompatButton).text = end
        dialog.press(DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Returns the rows stored for the device on that day, ordered by start, as (start, end,
     * scene). No rows gives an empty list.
     */
    private fun storedRows(day: Int) = runOnMain { equipment.getEquipmentAiParametersById(id) }.orEmpty()
        .filter { it.dayOfWeek == day }.sortedBy { it.startTime }.map { Triple(it.startTime, it.endTime, it.scene) }

    @Test
    fun loadsTheDayAndSwitchesToAnother() {
        open()
        // The uncovered tail of Monday, 19:00 ~ 24:00, is shown as a block of its own.
        assertTrue(screen.shownLabels().containsAll(listOf("Sleep", "00:00 ~ 07:00", "Learn", "07:00 ~ 19:00", "19:00 ~ 24:00")))
        screen.click("Tue")
        assertEquals(DayOfWeek.TUESDAY, viewModel.selectedDayOfWeek.value)
        assertTrue("00:00 ~ 24:00" in screen.shownLabels())
        assertFalse("07:00 ~ 19:00" in screen.shownLabels())
    }

    @Test
    fun addsEditsAndDeletesABlock() {
        open(day = 2)
        // Placing 08:00–09:00 in Tuesday's full-day block splits it into 00:00 ~ 08:00, the new
        // leisure block and 09:00 ~ 24:00.
        editBlock("00:00 ~ 24:00", "08:00", "09:00", scene = 1)
        assertTrue(screen.shownLabels().containsAll(listOf("Leisure", "08:00 ~ 09:00", "00:00 ~ 08:00", "09:00 ~ 24:00")))
        editBlock("08:00 ~ 09:00", "08:00", "10:00", scene = 1)
        assertTrue("08:00 ~ 10:00" in screen.shownLabels())
        // Editing a block that is not yet saved changes its queued INSERT instead of adding a
        // MODIFY. One change remains, ending at 36000 (10:00), and the gap blocks queue nothing.
        assertEquals(listOf(ChangeAction.INSERT to 36000L), viewModel.pendingChanges.map { it.action to it.endTime })
        screen.click("08:00 ~ 10:00")
        ((dialog().getControl(0) as RelativeLayout).getChildAt(0)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("00:00 ~ 24:00"), screen.shownLabels().filter { "~" in it })
        // Removing a block whose only change was an INSERT leaves the queue empty.
        assertTrue(viewModel.pendingChanges.isEmpty())
    }

    @Test
    fun overlappingRangesRemoveTrimOrSplitBlocks() {
        open()
        fun queued() = viewModel.pendingChanges.map { Triple(it.action, it.startTime, it.endTime) }.toSet()
        // 06:00-20:00 covers learning (07:00-19:00) and trims the end of sleep.
        editBlock("19:00 ~ 24:00", "06:00", "20:00", scene = 2)
        // 06:00–20:00 is 21600–72000. Learning (25200–68400) lies inside it and is deleted. Sleep
        // (0–25200) overlaps at its end and is modified to 0–21600. The new block is the INSERT.
        assertEquals(setOf(Triple(ChangeAction.DELETE, 25200L, 68400L), Triple(ChangeAction.MODIFY, 0L, 21600L),
            Triple(ChangeAction.INSERT, 21600L, 72000L)), queued())
        // 03:00-04:00 inside the trimmed sleep splits it; the new block takes the middle.
        editBlock(null, "03:00", "04:00", scene = 3)
        // 10800–14400 lies inside sleep (0–21600). The MODIFY now ends at 10800, the remainder
        // becomes an INSERT 14400–21600, and the new block is a third INSERT. containsAll is used
        // because the earlier changes stay queued.
        assertTrue(queued().containsAll(listOf(Triple(ChangeAction.MODIFY, 0L, 10800L), Triple(ChangeAction.INSERT, 14400L, 21600L),
            Triple(ChangeAction.INSERT, 10800L, 14400L))))
        // An edit of a saved block keeps its row: learning becomes 07:00-12:00 on the Monday rows.
        viewModel.resetPendingChanges()
        runOnMain { viewModel.selectDayOfWeek(null) }
        editBlock("07:00 ~ 19:00", "07:00", "12:00")
        // The change is matched by the pkId of the stored learning row, which starts at 25200.
        val learning = viewModel.pendingChanges.single { it.pkId == storedPkId(25200) }
        // Spinner position 0, the default in editBlock, gives LEARN. The row keeps its pkId and
        // now ends at 43200 (12:00).
        assertEquals(LandeVelProcessingData(ChangeAction.MODIFY, learning.pkId, learning.tempId, DayOfWeek.MONDAY, 25200, 43200,
            VelsaRenScene.LEARN), learning)
    }

    @Test
    fun recommendedPlanClearAndCopyToOtherDays() {
        open(day = 3)
        screen.click("Recommended")
        // The recommended plan replaces Wednesday with five blocks.
        assertEquals(listOf("00:00 ~ 07:00", "07:00 ~ 19:00", "19:00 ~ 20:00", "20:00 ~ 21:00", "21:00 ~ 24:00"),
            screen.shownLabels().filter { "~" in it })
        screen.click("Copy to other days")
        val rows = dialog().getControl(0) as ViewGroup
        // Control 0 holds one view per day. Child 2 must be disabled, and checking child 4 puts
        // the copies on Friday, as the count below shows.
        assertFalse(rows.getChildAt(2).isEnabled)
        (rows.getChildAt(4) as CheckBox).isChecked = true
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Copied; save to keep it" }
        assertEquals(5, viewModel.pendingChanges.count { it.dayOfWeek == DayOfWeek.FRIDAY && it.action == ChangeAction.INSERT })
        screen.click("Mon")
        screen.click("Clear day")
        assertEquals(listOf("00:00 ~ 24:00"), screen.shownLabels().filter { "~" in it })
        // Clearing Monday queues one DELETE for each of its two stored rows.
        assertEquals(2, viewModel.pendingChanges.count { it.action == ChangeAction.DELETE })
    }

    @Test
    fun saveStoresTheEditsThenSendsThemToTheLamp() {
        open()
        editBlock("07:00 ~ 19:00", "07:00", "12:00")
        editBlock("12:00 ~ 24:00", "20:00", "21:00", scene = 1)
        screen.click("Save changes")
        // Saving sends Monday (lamp day code 1) five records: the three blocks plus the two
        // uncovered gaps.
        waitUntil { lamp.state.schedule[1]?.size == 5 }
        // Only real blocks are stored: sleep, learning shortened to 12:00, and leisure from 72000
        // to 75600.
        assertEquals(listOf(Triple(0L, 25200L, 4), Triple(25200L, 43200L, 0), Triple(72000L, 75600L, 1)), storedRows(1))
        // Sleep, learning, no scene to 20:00, leisure, no scene to the end of the day.
        assertEquals(listOf(4, 0, 3, 1, 3), lamp.state.schedule[1]!!.map { it[9].toInt() })
        assertTrue(viewModel.pendingChanges.isEmpty())
    }

    @Test
    fun leavingWithUnsavedChangesAsksToSaveDiscardOrCancel() {
        open()
        editBlock("19:00 ~ 24:00", "20:00", "21:00")
        // Going back with a queued change opens a question dialog instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(listOf("Save changes", "Discard", "Cancel"), listOf(DialogInterface.BUTTON_NEGATIVE,
            DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE).map { ask.getButton(it).text.toString() })
        // Cancel keeps the editor open with its change still queued.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<LandeVelFragment>().size)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { activity.supportFragmentManager.fragments.none { it is LandeVelFragment } }
        assertEquals(3, storedRows(1).size)
    }

    /**
     * single fails unless exactly one stored row of the device starts at start.
     */
    private fun storedPkId(start: Long) = runOnMain { equipment.getEquipmentAiParametersById(id) }!!.single { it.startTime == start }.pkId
}
