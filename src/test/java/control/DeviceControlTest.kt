package control

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.devicecontrol.ui.DeviceControlFragment
import app.di.AppComponent
import app.di.BaseApplication
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.welnomex.view.home.HomeActivity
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
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.runOnMain
import testsupport.shownLabels
import testsupport.waitUntil

/** The lamp's control screen, opened from the Commonly list, against the stand-in lamp. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlTest {
    @get:Rule
    val server = ServerRule()

    private val lamp = StandInLamp(type = 1)
    private lateinit var controller: ActivityController<HomeActivity>
    private val component: AppComponent
        get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent

    /** Opens the lamp "Desk lamp" from the Commonly list and waits until the screen has read it. */
    private fun open(): DeviceControlFragment {
        lamp.install()
        runOnMain {
            server.signIn("0912000222")
            AppComponent.provideEquipmentRepository(component).createEquipment(PostEquipmentRequest(listOf(
                PutEquipmentRequest(mac = lamp.address, name = "Desk lamp", typeCode = 1))))
        }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val list = controller.get().supportFragmentManager.findFragmentByTag("CommonlyFragment")!!
            .requireView().findViewById<View>(R.id.compose_view)!!
        waitUntil { "Not yet classified" in list.shownLabels() }
        list.click("Not yet classified")
        list.click("Desk lamp")
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<DeviceControlFragment>().single()
        waitUntil { fragment.viewModel.deviceState.value == control.DeviceConnectionState.DONE }
        return fragment
    }

    private val DeviceControlFragment.screen: View get() = binding.composeView

    @Test
    fun opensTheLampAndShowsWhatItReports() {
        lamp.state.power = true
        lamp.state.buzzer = true
        val fragment = open()
        assertEquals("Desk lamp", fragment.binding.deviceNameView.text.toString())
        assertTrue(lamp.isConnected)
        waitUntil { "Top light: 60%" in fragment.screen.shownLabels() }
        println(fragment.screen.shownLabels())
        println(lamp.receivedIds.map { Integer.toHexString(it) })
    }
}
