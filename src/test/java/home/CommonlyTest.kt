/*
 * Robolectric tests for HomeActivity's tab bar and the Commonly list fragment. seed signs in and
 * creates, on the server only, a room, two lamps (one in that room) and an operator through
 * repositories from the app's AppComponent. launch then builds the activity, so the first load
 * must fetch that data. The helpers open the "+" menu, pick list-dialog entries by position and
 * press dialog buttons, idling the main looper after each. Assertions compare the Compose list's
 * shown labels with what the local and remote repositories hold.
 */
package home

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.commonly.CommonlyFragment
import app.di.AppComponent
import app.di.BaseApplication
import app.roomname.RoomNameRow
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest
import com.wellano.welnomex.view.home.HomeActivity
import navigation.FragmentNavigator
import container.FragmentContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.longClick
import app.adddevice.AddDeviceIntroFragment
import app.settings.SettingsFragment
import testsupport.runOnMain
import testsupport.shownLabels
import testsupport.switchNextToIsOn
import testsupport.toggleNextTo
import lamp.StandInLamp
import testsupport.waitUntil

/** The home screen's tabs and the Commonly list, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommonlyTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Set by launch; commonly() and dialog() read the activity through it.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    private val component: AppComponent
        get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent

    /** Signs in and gives the account, on the server only, a room "Study" with a lamp, a lamp in no room and an operator. */
    private fun seed() = runOnMain {
        server.signIn("0912000111")
        // The new room's id puts "Desk lamp" in "Study". "Floor lamp" is created without a room.
        val roomId = AppComponent.provideUserRoomRepository(component).createRoom(CreateUpdateRoomRequest("Study")).data!!.roomID
        AppComponent.provideEquipmentRepository(component).createEquipment(PostEquipmentRequest(listOf(
            PutEquipmentRequest(mac = "AA:BB:CC:00:00:01", name = "Desk lamp", roomId = roomId),
            PutEquipmentRequest(mac = "AA:BB:CC:00:00:02", name = "Floor lamp"))))
        AppComponent.provideOperatorRepository(component).createOperator(CreateUpdateOperatorRequest(operatorName = "Amy"))
    }

    private fun launch(): CommonlyFragment {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The non-null assertion fails the test if CommonlyFragment is not attached under its tag
        // after the first idle.
        return commonly()!!
    }

    /**
     * Returns null while another tab's screen has replaced CommonlyFragment.
     */
    private fun commonly() = controller.get().supportFragmentManager.findFragmentByTag("CommonlyFragment") as CommonlyFragment?

    private val CommonlyFragment.list: View get() = requireView().findViewById(R.id.compose_view)!!

    private fun <T : DialogFragment> dialog(tag: String): T = controller.get().supportFragmentManager.findFragmentByTag(tag) as T

    private fun DialogFragment.press(button: Int) {
        when (val shown = dialog) {
            is AlertDialog -> shown.getButton(button)
            else -> (shown as androidx.appcompat.app.AlertDialog).getButton(button)
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstLoadShowsRoomsAndOpensThemOnTap() {
        seed()
        val list = launch().list
        waitUntil { "Study" in list.shownLabels() }
        // Rooms, the "Not yet classified" group and the operator are shown. A lamp appears only
        // after its group is tapped open.
        assertTrue(list.shownLabels().containsAll(listOf("Not yet classified", "Amy")))
        assertFalse("Desk lamp" in list.shownLabels())
        // The server's rooms are stored too.
        assertEquals(listOf("Study"), runOnMain { AppComponent.provideUserRoomRepository(component).getRoomsFromLocal() }.map { it.roomName })
        list.click("Study")
        list.click("Not yet classified")
        // Tapping each group opens it: "Study" shows "Desk lamp" and "Not yet classified" shows
        // "Floor lamp".
        assertTrue(list.shownLabels().containsAll(listOf("Desk lamp", "Floor lamp")))
    }

    @Test
    fun aLampsSwitchInTheListPowersTheLamp() {
        // The lamp takes Desk lamp's address, so toggling that row reaches it.
        val lamp = StandInLamp(address = "AA:BB:CC:00:00:01").install()
        seed()
        val list = launch().list
        waitUntil { "Study" in list.shownLabels() }
        list.click("Study")
        list.toggleNextTo("Desk lamp")
        // The lamp must power on and the row's switch must read on. After that, the connection is
        // released.
        waitUntil { lamp.state.power && list.switchNextToIsOn("Desk lamp") }
        waitUntil { !lamp.isConnected }
    }

    @Test
    fun pullingTheListDownRefreshesIt() {
        seed()
        val list = launch().list
        waitUntil { "Study" in list.shownLabels() }
        // The new room and operator exist on the server only, so just a refresh can show them.
        runOnMain {
            AppComponent.provideUserRoomRepository(component).createRoom(CreateUpdateRoomRequest("Kitchen"))
            AppComponent.provideOperatorRepository(component).createOperator(CreateUpdateOperatorRequest(operatorName = "Bob"))
        }
        // The gesture is built by hand: down at y 20, then 20 moves of 30 px each up to y 620,
        // advancing the looper 16 ms between moves, then up at 620. That is a 600 px pull.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 20f)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 20f + it * 30f); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        touch(MotionEvent.ACTION_UP, 620f)
        waitUntil { list.shownLabels().containsAll(listOf("Kitchen", "Bob")) }
    }

    @Test
    fun reloadsStartedTogetherStoreEachRowOnce() {
        seed()
        val fragment = launch()
        waitUntil { "Amy" in fragment.list.shownLabels() }
        // Three reloads start together. The two-second pause lets all of them finish before the
        // local tables are counted.
        repeat(3) { fragment.viewModel.refreshData() }
        runOnMain { kotlinx.coroutines.delay(2000) }
        runOnMain {
            // Each server row is stored once: 2 lamps, 1 room and 1 operator.
            assertEquals(2, AppComponent.provideEquipmentRepository(component).getEquipmentsFromLocal().size)
            assertEquals(1, AppComponent.provideUserRoomRepository(component).getRoomsFromLocal().size)
            assertEquals(1, AppComponent.provideOperatorRepository(component).getOperatorsFromLocal().size)
        }
    }

    /** Picks item [which] of the latest list dialog. */
    private fun pick(which: Int) {
        val menu = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        menu.listView.performItemClick(menu.listView, which, which.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openPlusMenu(fragment: CommonlyFragment) {
        fragment.requireView().findViewById<View>(R.id.btn_right_side)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Adds a room named [name] through the "+" menu. */
    private fun addRoom(fragment: CommonlyFragment, name: String) {
        openPlusMenu(fragment)
        // Entry 1 of the "+" menu adds a room; entry 0 opens the add-lamp screen.
        pick(1)
        val input = dialog<TextInputDialogFragment>("TextInputDialogFragment")
        input.getEditText(0)!!.setText(name)
        input.press(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun plusMenuAddsARoom() {
        seed()
        val fragment = launch()
        waitUntil { "Study" in fragment.list.shownLabels() }
        addRoom(fragment, "Kitchen")
        waitUntil { "Kitchen" in fragment.list.shownLabels() }
        // A second room in the same session closes its dialog too.
        addRoom(fragment, "Bedroom")
        // The second add must show the room and also remove its dialog fragment.
        waitUntil { "Bedroom" in fragment.list.shownLabels() && controller.get().supportFragmentManager.findFragmentByTag("TextInputDialogFragment") == null }
        // Turning the phone with the dialog open keeps the screen and its dialog.
        openPlusMenu(fragment)
        pick(1)
        // recreate() rebuilds the activity while the input dialog is open. The restored dialog
        // fragment must be showing afterwards.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog<TextInputDialogFragment>("TextInputDialogFragment").requireDialog().isShowing)
    }

    @Test
    fun plusMenuOpensTheAddLampScreen() {
        seed()
        val fragment = launch()
        openPlusMenu(fragment)
        pick(0)
        // The add-lamp screen must be resumed, not just added.
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is AddDeviceIntroFragment && it.isResumed })
    }

    @Test
    fun aLampsMenuRenamesItThenDeletesIt() {
        seed()
        val fragment = launch()
        waitUntil { "Study" in fragment.list.shownLabels() }
        fragment.list.click("Study")
        // A long press opens the lamp's menu: entry 0 renames, entry 1 deletes. The rename field
        // starts with the current name.
        fragment.list.longClick("Desk lamp")
        pick(0)
        val input = dialog<TextInputDialogFragment>("TextInputDialogFragment")
        assertEquals("Desk lamp", input.getEditText(0)!!.text.toString())
        input.getEditText(0)!!.setText("Reading lamp")
        input.press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { "Reading lamp" in fragment.list.shownLabels() }
        val equipments = AppComponent.provideEquipmentRepository(component)
        // The new name must also be in the local store, not only on screen.
        assertTrue(runOnMain { equipments.getEquipmentsFromLocal() }.any { it.deviceName == "Reading lamp" })

        fragment.list.longClick("Reading lamp")
        pick(1)
        // Deleting asks for confirmation first. Afterwards, only "Floor lamp" remains locally and
        // a single device remains on the server.
        dialog<DialogFragment>("MessageAlertDialogFragment").press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { "Reading lamp" !in fragment.list.shownLabels() }
        assertEquals(listOf("Floor lamp"), runOnMain { equipments.getEquipmentsFromLocal() }.map { it.deviceName })
        assertEquals(1, runOnMain { equipments.getEquipmentsFromRemote() }.data!!.devices!!.size)
    }

    @Test
    fun editDialogRenamesThenDeletesARoom() {
        seed()
        val fragment = launch()
        waitUntil { "Study" in fragment.list.shownLabels() }
        fragment.list.click("Edit")
        var input = dialog<TextInputDialogFragment>("TextInputDialogFragment")
        (input.getControl(0) as RoomNameRow).editText.setText("Office")
        input.press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { "Office" in fragment.list.shownLabels() }

        fragment.list.click("Edit")
        input = dialog("TextInputDialogFragment")
        (input.getControl(0) as RoomNameRow).deleteButton.performClick()
        // This advances the main looper clock by 300 ms, not just its pending work, before the
        // confirmation is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        dialog<DialogFragment>("MessageAlertDialogFragment").press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { "Office" !in fragment.list.shownLabels() }
        // With the room deleted, the "Not yet classified" group still shows.
        assertTrue("Not yet classified" in fragment.list.shownLabels())
    }

    @Test
    fun deletingAnOperatorAsksFirst() {
        seed()
        val fragment = launch()
        // A pause and resume come before the list is used, so the delete must still work after the
        // fragment resumes.
        controller.pause().resume()
        waitUntil { "Amy" in fragment.list.shownLabels() }
        fragment.list.click("Delete")
        dialog<DialogFragment>("MessageAlertDialogFragment").press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { "Amy" !in fragment.list.shownLabels() }
        // The operator must be gone on the server too.
        runOnMain { assertEquals(emptyList<Any>(), AppComponent.provideOperatorRepository(component).getOperators().data!!.data!!) }
    }

    @Test
    fun theTabsSwapTheirScreensAndTheShownTabTappedAgainClosesTheScreensOverIt() {
        seed()
        launch()
        val activity = controller.get()
        val home = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        home.click("Profile")
        // The Profile tab puts a SettingsFragment under the tag "MyProfileFragment" and removes
        // CommonlyFragment.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MyProfileFragment") is SettingsFragment)
        assertEquals(null, commonly())
        home.click("Commonly used")
        assertTrue(commonly()!!.isResumed)

        // A blank fragment is pushed onto the current tab's container, covering CommonlyFragment.
        // Tapping the already-shown tab again must close it and resume the list.
        FragmentNavigator.push(activity.supportFragmentManager, Fragment(), FragmentContainer(activity.fragmentContainerId), activity.getCurrentTabTitle())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(commonly()!!.isAdded)
        home.click("Commonly used")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(commonly()!!.isResumed)
    }
}
