/*
 * Robolectric tests that open the lamp control screen for a StandInLamp and check two things: the
 * frames the lamp receives and what the Compose screen and view model show. Every test calls
 * open() first. It installs the lamp, signs in through ServerRule, registers the lamp on the
 * server and runs an optional seeding block with the new device id. It then builds HomeActivity
 * and taps through the Commonly list until DeviceControlFragment reports DONE. The controller and
 * fragment fields, and so deviceId and the helpers, are usable only after open has run.
 */
package control

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.devicecontrol.state.SceneMode
import app.devicecontrol.ui.DeviceControlFragment
import app.di.AppComponent
import app.di.BaseApplication
import com.wellano.baselibrary.view.dialogfragment.MessageAlertDialogFragment
import com.wellano.model.local.database.entity.EquipmentExt
import com.wellano.model.local.database.entity.EquipmentScene
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import devicesetting.DeviceSettingFragment
import operators.EditOperatorFragment
import velsaren.display.VelsaRenFragment
import android.content.DialogInterface
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.welnomex.view.home.HomeActivity
import lamp.StandInLamp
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
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.label
import testsupport.runOnMain
import testsupport.semanticsNodes
import testsupport.shownLabels
import testsupport.waitUntil
import kotlinx.coroutines.runBlocking

/** The lamp's control screen, opened from the Commonly list, against the stand-in lamp. */
@RunWith(RobolectricTestRunner::class)
class DeviceControlTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Type 1 fixes which commands the screen sends on connect, such as the six-id sequence that
     * opensTheLampAndShowsWhatItReports expects.
     */
    private val lamp = StandInLamp(type = 1)
    /**
     * Set only by open; any test helper that reads it before open throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<HomeActivity>
    /**
     * Assigned by open and reassigned in theNextLampGetsNoneOfTheLastLampsTimers when the second
     * lamp's screen opens.
     */
    private lateinit var fragment: DeviceControlFragment
    /**
     * Resolved again on each read from the application context, so it always gives the component
     * of the application Robolectric built for the current test.
     */
    private val component: AppComponent
        get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent
    /**
     * A fresh repository from the component on every access.
     */
    private val equipments get() = AppComponent.provideEquipmentRepository(component)

    /**
     * Opens the lamp "Desk lamp" from the Commonly list and waits until the screen has read it;
     * [saved] runs first with the lamp's id, to keep extras and scenes for it.
     */
    private fun open(saved: suspend (Int) -> Unit = {}): View {
        // The lamp is installed before sign-in and before the activity exists, so it is in place
        // when the screen tries to connect.
        lamp.install()
        // The block runs on the main thread. The device id is looked up in the server's deviceIDs
        // map by the lamp's address, and getValue throws if that address got no id. The seeding
        // block runs here, before the activity is built, so whatever it stores is present when the
        // screen first loads the lamp.
        runOnMain {
            server.signIn("0912000222")
            val ids = equipments.createEquipment(PostEquipmentRequest(listOf(PutEquipmentRequest(mac = lamp.address, name = "Desk lamp", typeCode = 1))))
            saved(ids.data!!.deviceIDs!!.getValue(lamp.address))
        }
        // setup() drives the activity through create, start and resume. Idling the main looper
        // then runs posted work so that CommonlyFragment is attached before it is looked up.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val list = controller.get().supportFragmentManager.findFragmentByTag("CommonlyFragment")!!
            .requireView().findViewById<View>(R.id.compose_view)!!
        // The lamp is created without a room, so it only appears after its group "Not yet
        // classified" is tapped open. That label must show before it can be clicked.
        waitUntil { "Not yet classified" in list.shownLabels() }
        list.click("Not yet classified")
        list.click("Desk lamp")
        // single() fails the test if there is no DeviceControlFragment, or more than one.
        fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<DeviceControlFragment>().single()
        // Waiting for DONE makes later assertions see the values the screen read back from the
        // lamp, not its defaults.
        waitUntil { fragment.viewModel.deviceState.value == DeviceConnectionState.DONE }
        return fragment.binding.composeView
    }

    /**
     * The non-null assertion throws if the fragment holds no device id.
     */
    private val deviceId get() = fragment.deviceId!!

    /** Moves the slider described as [label] to [value] and lets go of it. */
    private fun View.slide(label: String, value: Float) {
        // A text node can share a slider's label, so the match also requires the SetProgress
        // action. Invoking that action sets the value the way a finished drag would. Idling then
        // lets the screen's callbacks and any resulting sends run.
        semanticsNodes().first { it.label == label && it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(value)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The payload of the last frame the lamp took with command [id]. */
    private fun payloadOf(id: Int): List<Int> {
        // Byte 1 of a frame holds the command id. Masking with 0xFF turns the signed byte into
        // 0..255, so ids of 0x80 and above compare correctly. last throws if the lamp never
        // received that command.
        val frame = lamp.received.last { (it[1].toInt() and 0xFF) == id }
        // The payload is everything from index 7 up to, but not including, the last two bytes. For
        // example, a 12-byte frame gives indices 7, 8 and 9, so three values.
        return frame.copyOfRange(7, frame.size - 2).map { it.toInt() and 0xFF }
    }

    @Test
    fun opensTheLampAndShowsWhatItReports() {
        // The buzzer is set on the lamp before connecting, so the read-back should make the screen
        // show "Sound on".
        lamp.state.buzzer = true
        val screen = open { id ->
            // A custom scene of 70 % at 3900 K on top and 30 % at 3650 K below: 50 % of each range.
            equipments.updateLocalEquipmentExt(EquipmentExt(deviceId = id, latestSelectScene = SceneMode.CUSTOM.id, lightTomatoModeWorkTime = 50))
            equipments.updateLocalEquipmentScene(EquipmentScene(0, id, 1, "Evening", 70, 3900, 30, 3650))
        }
        assertEquals("Desk lamp", fragment.binding.deviceNameView.text.toString())
        assertTrue(lamp.isConnected)
        // Parameters, the saved custom scene's levels, the levels read back, then the sound,
        // Dr. Edward and circadian modes of a type 1 lamp.
        assertEquals(listOf(0x24, 0x1C, 0x1B, 0x22, 0x11, 0x2A), lamp.receivedIds.drop(2))
        // Payload order for 0x1C: top brightness, top temperature share, bottom brightness, bottom
        // temperature share.
        assertEquals(listOf(70, 50, 30, 50), payloadOf(0x1C))
        waitUntil { "Top light: 70%" in screen.shownLabels() }
        assertTrue(screen.shownLabels().containsAll(listOf("Bottom light: 30%", "Sound on", "Circadian light")))
        // The saved extras give the scene and the timers, the saved scenes the custom scene's name.
        assertTrue("Evening" in screen.shownLabels())
        assertEquals(50, fragment.viewModel.controlState.lightTomatoModeWorkTime.value)
        // The controls are laid out at full size, below the title bar.
        assertTrue(screen.semanticsNodes().first { it.label == "Top light" && it.config.getOrNull(SemanticsActions.SetProgress) != null }.boundsInRoot.height > 0)
    }

    @Test
    fun theNextLampGetsNoneOfTheLastLampsTimers() {
        // The second lamp has its own address and is installed now. It is registered on the server
        // inside the seeding block below, so the Commonly list can offer it.
        val next = StandInLamp(address = "AA:BB:CC:00:00:22", type = 1).install()
        lamp.state.greenPowerSave = true
        open { id ->
            equipments.updateLocalEquipmentExt(EquipmentExt(deviceId = id, greenPowerSaveModeOpenTime = 5, greenPowerSaveModeCloseTime = 25))
            equipments.createEquipment(PostEquipmentRequest(listOf(PutEquipmentRequest(mac = next.address, name = "Floor lamp", typeCode = 1))))
        }
        // 25 minutes is 1500 seconds. This waits until the first lamp has received its saved close
        // time before the screen is left.
        waitUntil { lamp.state.greenCloseTime == 25 * 60 }
        // The left title-bar button leaves the screen, which also ends the lamp connection (see
        // leavingSavesAndLetsTheLampGo).
        fragment.binding.btnLeftSide.performClick()
        waitUntil { !lamp.isConnected }
        val list = controller.get().supportFragmentManager.findFragmentByTag("CommonlyFragment")!!.requireView().findViewById<View>(R.id.compose_view)!!
        waitUntil { "Floor lamp" in list.shownLabels() }
        list.click("Floor lamp")
        fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<DeviceControlFragment>().single()
        waitUntil { next.isConnected && fragment.viewModel.deviceState.value == DeviceConnectionState.DONE }
        // A one-second pause on the main thread gives any late frames to the second lamp time to
        // arrive before they are counted.
        runOnMain { kotlinx.coroutines.delay(1000) }
        // The second lamp must have received no frame with command 0xD1 or 0x1A.
        assertEquals(emptyList<Int>(), next.receivedIds.filter { it == 0xD1 || it == 0x1A })
        // The green power save close-time slider must not be shown for the second lamp.
        assertFalse("Stays off for (min)" in fragment.binding.composeView.shownLabels())
    }

    @Test
    fun aLampOutOfReachIsReported() {
        // The lamp is unreachable before open, so the first connection attempt fails.
        lamp.reachable = false
        open()
        // The failure is reported through a MessageAlertDialogFragment. The cast fails if no
        // fragment carries that tag.
        val alert = controller.get().supportFragmentManager.findFragmentByTag(MessageAlertDialogFragment.TAG) as MessageAlertDialogFragment
        val title = shadowOf(alert.requireDialog() as android.app.AlertDialog).title
        assertEquals(controller.get().getString(R.string.bluetooth_connect_failed), title.toString())
        // connectingFlag must fall back to false after the failed attempt.
        assertEquals(false, fragment.viewModel.connectingFlag.value)
    }

    @Test
    fun whatTheLampChangesByItselfShows() {
        val screen = open()
        val state = fragment.viewModel.controlState
        // Each push sends a frame from the lamp with the given command and value. The wait after
        // it checks that the view model or the screen follows.
        lamp.push(0x0F, 1)
        waitUntil { state.mainPowerOnOff.value == true }
        lamp.push(0x04, 1)
        waitUntil { "Soft, warm light to relax." in screen.shownLabels() }
        lamp.push(0x05, 1)
        waitUntil { "Light tomato on" in screen.shownLabels() }
        lamp.push(0x1E, 1)
        waitUntil { state.aiModeOnOff.value == true }
    }

    @Test
    fun eachSwitchReachesItsSetterOnTheLamp() {
        val screen = open()
        // The screen sends command 0x0F with payload [1] to switch the lamp on.
        screen.click("Power")
        waitUntil { lamp.state.power }
        assertEquals(listOf(1), payloadOf(0x0F))
        // The switch is labelled by its current state, so "Sound off" is tapped here and the label
        // reads "Sound on" once the buzzer is on.
        screen.click("Sound off")
        waitUntil { lamp.state.buzzer }
        screen.click("Circadian light")
        waitUntil { lamp.state.circadian }
        screen.click("Dr. Edward")
        waitUntil { lamp.state.eyeCare }
        screen.click("AI mode")
        waitUntil { lamp.state.aiMode }
        waitUntil { "Sound on" in screen.shownLabels() }
        // The delayed power-off lives in the screen only.
        val frames = lamp.received.size
        screen.click("Delayed power-off")
        assertEquals(frames, lamp.received.size)
    }

    @Test
    fun switchesTurnBackWhenTheLampIsGoneAndGivesNoAnswer() {
        val screen = open()
        val state = fragment.viewModel.controlState
        // This records every value the AI switch LiveData takes, including the immediate true from
        // the tap and any later revert.
        val aiShown = mutableListOf<Boolean>()
        state.aiModeOnOff.observeForever { aiShown += it }
        // The lamp neither answers nor reconnects, so each switch's send goes unanswered.
        lamp.reachable = false
        lamp.dropLink()
        screen.click("Power")
        screen.click("AI mode")
        // The last two recorded values show that the AI switch first turned on and then turned
        // back off.
        waitUntil { aiShown.takeLast(2) == listOf(true, false) }
        // The power switch must end in the off state as well.
        assertEquals(false, state.mainPowerOnOff.value)
    }

    @Test
    fun slidersSendTheLevelsAndLeaveThePresetScene() {
        val screen = open()
        // levels[0] holds top brightness, levels[1] top temperature share and levels[2] bottom
        // brightness. This matches the 0x1C payload order.
        screen.slide("Top light", 80f)
        waitUntil { lamp.state.levels[0] == 80 }
        // Leaving the preset scene asks the lamp to switch smart light off.
        waitUntil { 0x1F in lamp.receivedIds }
        // Command 0x1F carries payload [0] when the preset scene is left.
        assertEquals(listOf(0), payloadOf(0x1F))
        screen.slide("Bottom light", 20f)
        waitUntil { lamp.state.levels[2] == 20 }
        // Moving the sliders switches the view model's scene to MANUAL.
        assertEquals(SceneMode.MANUAL, fragment.viewModel.controlState.currentSceneTagState.value)
        // The manual scene's colour temperatures: 2850 K of 1800-6000 K on top is 25 %.
        waitUntil { "Top light colour temperature" in screen.shownLabels() }
        screen.slide("Top light colour temperature", 2850f)
        // Worked value: (2850 − 1800) / (6000 − 1800) = 1050 / 4200 = 0.25, so the lamp receives
        // 25.
        waitUntil { lamp.state.levels[1] == 25 }
    }

    @Test
    fun scenesFunctionsAndTimersReachTheLampAndAreKept() {
        val screen = open()
        screen.click("Creation")
        // Picking "Creation" makes the lamp's scene 2. The next wait checks that CREATION's id was
        // also stored in the local extras.
        waitUntil { lamp.state.scene == 2 }
        // runBlocking inside waitUntil rereads the local extras on every poll until the stored
        // scene matches.
        waitUntil { runBlocking { equipments.getEquipmentExtById(deviceId).latestSelectScene } == SceneMode.CREATION.id }
        screen.click("Light tomato off")
        waitUntil { lamp.state.tomatoMode }
        // Work and rest times go out in seconds, and are kept (in minutes) when the drag ends.
        waitUntil { "Work time (min)" in screen.shownLabels() }
        screen.slide("Work time (min)", 30f)
        // 30 minutes reach the lamp as 30 * 60 = 1800.
        waitUntil { lamp.state.tomatoWorkMinutes == 30 * 60 }
        // The untouched rest value is expected at 10 * 60 = 600.
        assertEquals(10 * 60, lamp.state.tomatoRestMinutes)
        // The local extras keep the work time in minutes: 30, not 1800.
        waitUntil { runBlocking { equipments.getEquipmentExtById(deviceId).lightTomatoModeWorkTime } == 30 }
        screen.click("Green power save off")
        waitUntil { lamp.state.greenPowerSave }
        // The open time fits its one byte in minutes; the close time goes out in seconds.
        waitUntil { "Stays off for (min)" in screen.shownLabels() }
        screen.slide("Off after no one is present (min)", 10f)
        // The open time arrives as 10, the same number as the minutes on the slider.
        waitUntil { lamp.state.greenOpenTime == 10 }
        screen.slide("Stays off for (min)", 40f)
        // 40 minutes is 2400 seconds, more than one byte can hold (255), and 2400 is what the lamp
        // must receive.
        waitUntil { lamp.state.greenCloseTime == 40 * 60 }
        // The local extras keep the close time in minutes: 40.
        waitUntil { runBlocking { equipments.getEquipmentExtById(deviceId).greenPowerSaveModeCloseTime } == 40 }
    }

    @Test
    fun operatorProfilesSendAgeAndDiopters() {
        open {
            // The operator is created on the server and then saved locally, so the screen's
            // operator list has "Amy" as its third entry.
            val operators = AppComponent.provideOperatorRepository(component)
            operators.createOperator(CreateUpdateOperatorRequest(operatorName = "Amy", birthday = "1990-01-01", leftDiopters = 250f))
            operators.saveOperators(operators.getOperators().data!!.data!!)
        }
        val screen = fragment.binding.composeView
        // The recommended settings (age 20, 600 diopters) turn eye care on first.
        chooseOperator(screen, 1)
        waitUntil { lamp.receivedIds.count { it == 0x23 } == 1 && fragment.viewModel.controlState.drEdwardModeOnOff.value == true }
        assertTrue(lamp.state.eyeCare)
        // After the recommended settings, 0x27 carries [0] and 0x23 carries [1].
        assertEquals(listOf(0), payloadOf(0x27))
        assertEquals(listOf(1), payloadOf(0x23))
        // An operator's age comes from the birthday; eye care is already on.
        chooseOperator(screen, 2)
        waitUntil { lamp.receivedIds.count { it == 0x23 } == 2 }
        assertEquals(2, lamp.receivedIds.count { it == 0x27 })
        assertEquals(1, lamp.receivedIds.count { it == 0x10 })
        // "My profile" opens the operator editor.
        chooseOperator(screen, 0)
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is EditOperatorFragment })
    }

    /** Opens the operator list and picks entry [index] (0 my profile, 1 recommended, then the operators). */
    private fun chooseOperator(screen: View, index: Int) {
        screen.click("Operators")
        // The safe cast and ?. let the poll run while no alert dialog exists yet.
        waitUntil { (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog?)?.isShowing == true }
        val list = (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).listView
        // The expected entries tie this helper to the single operator seeded in
        // operatorProfilesSendAgeAndDiopters.
        assertEquals(listOf("My profile", "Recommended settings", "Amy"), (0 until list.count).map { list.getItemAtPosition(it) })
        // performItemClick with the position and an id equal to it, as the menu's listener
        // receives them.
        list.performItemClick(list, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun renamingTheCustomSceneRefusesAnEmptyName() {
        val screen = open()
        // Choosing the custom scene makes its "Rename scene" button appear.
        screen.click("Custom")
        waitUntil { "Rename scene" in screen.shownLabels() }
        screen.click("Rename scene")
        val input = controller.get().supportFragmentManager.findFragmentByTag("TextInputDialogFragment") as TextInputDialogFragment
        // Clicks the positive button of the AppCompat dialog and idles, so the click's toast or
        // dismissal has happened before the next check.
        val save = { (input.requireDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // With the field still empty, saving only shows the toast.
        save()
        assertEquals("Please enter a scene name", ShadowToast.getTextOfLatestToast())
        input.getEditText(0)!!.setText("Reading nook")
        save()
        waitUntil { "Reading nook" in screen.shownLabels() }
        // Exactly one scene must be stored for the lamp, under the new name. single() fails on
        // zero or more.
        assertEquals("Reading nook", runBlocking { equipments.getEquipmentSceneById(deviceId) }!!.single().name)
        // A valid name closes the input dialog.
        assertFalse(input.isAdded)
    }

    @Test
    fun theCustomSceneKeepsItsLevels() {
        val screen = open()
        // Returns null while no scene is stored, or if more than one is.
        val customScene = { runBlocking { equipments.getEquipmentSceneById(deviceId) }.orEmpty().singleOrNull() }
        screen.click("Custom")
        // The end of a drag keeps the levels as the custom scene.
        waitUntil { "Save" in screen.shownLabels() }
        // Ending the drag stores the slider value as the custom scene's top temperature.
        screen.slide("Top light colour temperature", 5000f)
        waitUntil { customScene()?.topLightTemperature == 5000 }
        // A move not yet let go of is kept by the scene's save button, or by the title bar's.
        fragment.viewModel.updateLightLevels(bottomTemperature = 2500)
        screen.click("Save")
        waitUntil { customScene()?.bottomLightTemperature == 2500 }
        fragment.viewModel.updateLightLevels(topBrightness = 70)
        // The right title-bar button stores the pending brightness too, and the lamp receives 70
        // as well.
        fragment.binding.btnRightSide.performClick()
        waitUntil { customScene()?.topLightBrightness == 70 }
        waitUntil { lamp.state.levels[0] == 70 }
    }

    @Test
    fun theLampsNameOpensItsSettingsAndTheButtonTheAiHealthPage() {
        val screen = open()
        val fragments = controller.get().supportFragmentManager
        screen.click("AI health")
        shadowOf(Looper.getMainLooper()).idle()
        val page = fragments.fragments.filterIsInstance<VelsaRenFragment>().single()
        // The AI health page receives the lamp's id under "BundleDeviceIdKey".
        assertEquals(deviceId, page.requireArguments().getInt("BundleDeviceIdKey"))
        // Popping the back stack returns to the control screen so its name view can be tapped.
        fragments.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.deviceNameView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = fragments.fragments.filterIsInstance<DeviceSettingFragment>().single()
        // The settings screen gets the same id under the same key.
        assertEquals(deviceId, settings.requireArguments().getInt("BundleDeviceIdKey"))
    }

    @Test
    fun leavingSavesAndLetsTheLampGo() {
        open()
        fragment.binding.btnLeftSide.performClick()
        // The lamp link must close first. Idling then lets the fragment's removal complete.
        waitUntil { !lamp.isConnected }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fragment.isAdded)
        // deviceInfo is cleared once the screen is gone.
        assertEquals(null, fragment.viewModel.deviceInfo)
    }
}
