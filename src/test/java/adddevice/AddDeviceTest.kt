/*
 * Drives HomeActivity under Robolectric through the add-lamp flow and the Wi-Fi setting, with
 * ServerRule as the API and StandInLamp as the Bluetooth lamp. Each test calls start() first;
 * pickTheLamp and addTheLamp then tap through the screens by fragment tag and shown label. The
 * tests check what reached the local store and the lamp. Scans, connections and requests finish
 * apart from the test's own steps, so most checks wait with waitUntil.
 */
package adddevice

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adddevice.AddDeviceIntroFragment
import app.di.AppComponent
import app.di.BaseApplication
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest
import com.wellano.welnomex.view.home.HomeActivity
import device.scan.ui.AddDeviceTutorialFragment
import lamp.StandInLamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.commonly.CommonlyFragment
import com.wellano.model.network.api.response.NetworkResult
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.runOnMain
import testsupport.shownLabels
import testsupport.waitUntil
import wifisetup.WifiSetupLauncher

/** Adding a lamp from the Commonly tab's "+", against the API and lamp stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AddDeviceTest {
    @get:Rule
    val server = ServerRule()

    /**
     * A var so a test can swap in another lamp; the swap must come before start(), which installs
     * whichever lamp this holds.
     */
    private var lamp = StandInLamp(address = "C4:DE:E2:10:20:30")
    private lateinit var controller: ActivityController<HomeActivity>
    private val component: AppComponent
        get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent
    /**
     * Valid only after start() has set controller.
     */
    private val fragments get() = controller.get().supportFragmentManager

    /**
     * Signs in and opens home with Bluetooth allowed and the lamp nearby; once the list has loaded,
     * another client adds the room "Study" on the server.
     */
    private fun start(): Int {
        runOnMain { server.signIn("0912000333") }
        // Granted before the activity is built, so home starts with these permissions already
        // held.
        shadowOf(server.context as android.app.Application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        lamp.install(server.context)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val commonly = fragments.findFragmentByTag("CommonlyFragment") as CommonlyFragment
        // The room is created only after this wait, so it is not part of the list the screen first
        // loaded.
        waitUntil { commonly.viewModel.loadingLiveData.value?.status == NetworkResult.Status.FINISH }
        // The room id is returned for comparing with the stored lamp's roomId; the !! fail the
        // test if the server gave none.
        return runOnMain { AppComponent.provideUserRoomRepository(component).createRoom(CreateUpdateRoomRequest("Study")).data!!.roomID!! }
    }

    private fun <T : DialogFragment> dialog(tag: String): T = fragments.findFragmentByTag(tag) as T

    /**
     * These dialogs are AppCompat AlertDialogs; idling the main looper runs the work the click
     * posts before the caller goes on.
     */
    private fun DialogFragment.press(button: Int) {
        (dialog as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** "+" → Add lamp → (the tutorial →) Search and add lamp → the lamp in the scan list: its name dialog. */
    private fun pickTheLamp(viaTutorial: Boolean = false): TextInputDialogFragment {
        fragments.findFragmentByTag("CommonlyFragment")!!.requireView().findViewById<View>(R.id.btn_right_side)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu the "+" opened; its first row is taken as Add lamp.
        val menu = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        menu.listView.performItemClick(menu.listView, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        var screen: Fragment = fragments.fragments.filterIsInstance<AddDeviceIntroFragment>().single()
        if (viaTutorial) {
            screen.requireView().findViewById<View>(R.id.compose_view)!!.click("How to add a lamp")
            screen = fragments.fragments.filterIsInstance<AddDeviceTutorialFragment>().single()
        }
        screen.requireView().findViewById<View>(R.id.compose_view)!!.click("Search and add lamp")
        val scanList = dialog<DialogFragment>("GarnoNoDialogFragment").dialog!!.findViewById<View>(R.id.compose_view)!!
        // The scan fills the list asynchronously, so the test waits for the lamp's name before
        // tapping it.
        waitUntil { lamp.name in scanList.shownLabels() }
        scanList.click(lamp.name)
        waitUntil { fragments.findFragmentByTag("TextInputDialogFragment") != null }
        return dialog("TextInputDialogFragment")
    }

    /** Names the lamp picked from the scan [name] and puts it in the room listed as [room]. */
    private fun addTheLamp(name: String, room: String) {
        val input = pickTheLamp()
        // By the time the name dialog exists the lamp is already connected.
        assertTrue(lamp.isConnected)
        input.getEditText(0)!!.setText(name)
        input.press(DialogInterface.BUTTON_POSITIVE)
        val rooms = dialog<DialogFragment>("ListViewDialogFragment").dialog!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The tests pick "No room" and "Study" from these two rows, so waiting for both means the
        // room created in start() has arrived.
        waitUntil { rooms.adapter!!.itemCount == 2 }
        // RecyclerView makes no child views until it is laid out, so without this childCount stays
        // 0 and no row could be found.
        rooms.layout(0, 0, 800, 800)
        (0 until rooms.childCount).map { rooms.getChildAt(it) as TextView }.first { it.text == room }.performClick()
    }

    /**
     * Reads the lamp back from the local store by its address; the !! fails the test when it was
     * not stored.
     */
    private fun storedLamp() = runOnMain { AppComponent.provideEquipmentRepository(component).getEquipmentFromLocalByMacAddress(lamp.address) }!!

    @Test
    fun plusAddsTheLampFoundOverBluetoothToARoom() {
        val roomId = start()
        addTheLamp("Desk lamp", "Study")
        // After the room is picked this prompt appears for this lamp; the type-2 lamp in the next
        // test skips it.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == "Set up the lamp's Wi-Fi now?" }
        assertEquals(listOf("Desk lamp", roomId), listOf(storedLamp().deviceName, storedLamp().roomId))
        // In this prompt the negative button is the one that opens the Wi-Fi setting, as the
        // following steps show.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val networks = fragments.fragments.single { it is wifisetting.WifiSettingFragment }.requireView().findViewById<View>(R.id.compose_view)!!
        waitUntil { networks.shownLabels() == listOf("HomeNet", "Office-5G") }
    }

    @Test
    fun aBluetoothOnlyLampSkipsTheWifiPromptAndGoesHome() {
        lamp = StandInLamp(address = "C4:DE:E2:10:20:31", type = 2)
        start()
        addTheLamp("Night lamp", "No room")
        waitUntil { fragments.findFragmentByTag("CommonlyFragment")!!.isResumed }
        // Picking "No room" stores the lamp with a null roomId.
        assertEquals(listOf("Lamp added", null), listOf(ShadowToast.getTextOfLatestToast(), storedLamp().roomId))
    }

    @Test
    fun theTutorialLeadsToTheSameScanAndAnEmptyLampNameIsRefused() {
        start()
        val name = pickTheLamp(viaTutorial = true)
        name.getEditText(0)!!.setText("")
        // An empty name is refused: a toast appears and the dialog stays open.
        name.press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Please enter a lamp name", ShadowToast.getTextOfLatestToast())
        assertTrue(name.dialog!!.isShowing)
    }

    @Test
    fun wifiSettingListsTheLampsNetworksAndSendsTheOnePicked() {
        start()
        val deviceId = runOnMain {
            val lamps = AppComponent.provideEquipmentRepository(component)
            // The lamp is created on the server directly instead of through the add flow; its id
            // is looked up by MAC in the response's deviceIDs map, and getValue throws if the map
            // lacks it.
            val id = lamps.createEquipment(PostEquipmentRequest(listOf(PutEquipmentRequest(mac = lamp.address, name = "Desk lamp", typeCode = 1))))
                .data!!.deviceIDs!!.getValue(lamp.address)
            lamps.getEquipmentsWithDefaultRoom()
            id
        }
        val commonly = fragments.findFragmentByTag("CommonlyFragment")!!
        // With returnsResult false, WifiSettingFragment shows a toast on success rather than
        // posting a fragment result, and the wait for "Wi-Fi set" below relies on that.
        WifiSetupLauncher.launch(fragments, WifiSetupLauncher.sourceOf(commonly), deviceId, false, 10)
        shadowOf(Looper.getMainLooper()).idle()
        val networks = fragments.fragments.single { it is wifisetting.WifiSettingFragment }.requireView().findViewById<View>(R.id.compose_view)!!
        waitUntil { networks.shownLabels() == listOf("HomeNet", "Office-5G") }
        // The tap calls askPassword, whose dialog is shown under the tag
        // "TextInputDialogFragment".
        networks.click("HomeNet")
        val password = dialog<TextInputDialogFragment>("TextInputDialogFragment")
        password.getEditText(0)!!.setText("open sesame")
        // Saving stores the picked network and password in the view model and observes its result
        // with ChangeObserver(6).
        password.press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Wi-Fi set" }
        assertEquals(listOf("HomeNet", "open sesame"), listOf(lamp.state.wifiSsid, lamp.state.wifiPassword))
    }
}
