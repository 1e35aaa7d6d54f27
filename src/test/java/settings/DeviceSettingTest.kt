/*
 * Checks the lamp settings screen, reached from HomeActivity through the Commonly list and the
 * lamp's control screen, with a StandInLamp installed and the ServerRule API server running.
 * open() does the setup in a fixed order. It installs the lamp, signs in and registers the lamp's
 * address on the server, then launches home and expands the group. It then opens the lamp, waits
 * for the connection and taps the name to reach DeviceSettingFragment. Tests then act on the
 * settings ComposeView and check toasts, the command ids the lamp received, or the stored name.
 */
package settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.devicecontrol.ui.DeviceControlFragment
import app.di.AppComponent
import app.di.BaseApplication
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.welnomex.view.home.HomeActivity
import devicesetting.DeviceSettingFragment
import lamp.StandInLamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** A lamp's settings screen, opened from its control screen, against the API and lamp stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Type 1 matches the typeCode the lamp is registered with in open().
     */
    private val lamp = StandInLamp(type = 1)
    private lateinit var controller: ActivityController<HomeActivity>
    private val component: AppComponent
        get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent

    /** Opens "Desk lamp" from the Commonly list, then its settings by the lamp's name on the control screen. */
    private fun open(): View {
        // Installed before the activity starts, so it is in place by the time the control screen
        // connects.
        lamp.install()
        runOnMain {
            server.signIn("0912000333")
            AppComponent.provideEquipmentRepository(component).createEquipment(PostEquipmentRequest(listOf(
                PutEquipmentRequest(mac = lamp.address, name = "Desk lamp", typeCode = 1))))
        }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val list = controller.get().supportFragmentManager.findFragmentByTag("CommonlyFragment")!!
            .requireView().findViewById<View>(R.id.compose_view)!!
        // The new lamp sits under the Not yet classified group, which is tapped open before the
        // lamp's row is clicked.
        waitUntil { "Not yet classified" in list.shownLabels() }
        list.click("Not yet classified")
        list.click("Desk lamp")
        val controlScreen = controller.get().supportFragmentManager.fragments.filterIsInstance<DeviceControlFragment>().single()
        // Waiting for DONE first means the settings screen opens on a connected lamp, which the
        // firmware wait below relies on.
        waitUntil { controlScreen.viewModel.deviceState.value == control.DeviceConnectionState.DONE }
        controlScreen.binding.deviceNameView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get().supportFragmentManager.fragments.filterIsInstance<DeviceSettingFragment>().single()
            .requireView().findViewById<View>(R.id.compose_view)!!
        // The firmware text comes from the lamp, so its presence marks the settings screen as
        // loaded.
        waitUntil { "Firmware version 1.2.3" in screen.shownLabels() }
        return screen
    }

    /**
     * Null once the dialog is gone, which the rename test uses to see it close.
     */
    private fun renameDialog() =
        controller.get().supportFragmentManager.findFragmentByTag("TextInputDialogFragment") as TextInputDialogFragment?

    private fun TextInputDialogFragment.confirm(name: String) {
        // Fills the dialog's first input, then presses the positive button and lets the main
        // looper run the result.
        getEditText(0)!!.setText(name)
        (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheLampsNameAndFirmwareVersion() {
        assertTrue("Desk lamp" in open().shownLabels())
    }

    @Test
    fun renamingRefusesAnEmptyNameThenSavesOnTheServerAndThePhone() {
        val screen = open()
        screen.click("Rename lamp")
        // An empty name shows a toast and leaves the dialog open, which is why it can be looked up
        // again for the second try.
        renameDialog()!!.confirm("")
        assertEquals("Please enter a lamp name", ShadowToast.getTextOfLatestToast())
        renameDialog()!!.confirm("Reading lamp")
        waitUntil { "Reading lamp" in screen.shownLabels() && renameDialog() == null }
        runOnMain {
            val equipments = AppComponent.provideEquipmentRepository(component)
            // Checked on the server and in local storage, so the rename must reach both.
            assertEquals("Reading lamp", equipments.getEquipmentsFromRemote().data!!.devices!!.single().deviceName)
            assertEquals("Reading lamp", equipments.getEquipmentsFromLocal().single().deviceName)
        }
    }

    @Test
    fun syncTimeSetsTheLampsClock() {
        val screen = open()
        // Clears what the lamp received while connecting, so only the command sent by the button
        // is counted.
        lamp.received.clear()
        screen.click("Sync the lamp's time")
        waitUntil { ShadowToast.getTextOfLatestToast() == "The lamp's time is synchronised" }
        assertEquals(listOf(0x08), lamp.receivedIds)
    }

    @Test
    fun factoryResetAsksThenResetsTheLamp() {
        val screen = open()
        lamp.received.clear()
        screen.click("Factory reset")
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Nothing is sent to the lamp while the question is shown.
        assertEquals(listOf<Int>(), lamp.receivedIds)
        // Here the reset runs from the negative button; afterwards the lamp must have received
        // exactly the one command 0xF5.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Done" }
        assertEquals(listOf(0xF5), lamp.receivedIds)
    }
}
