/*
 * Builds BluetoothRepository, BleExecutor and WelnomexRepository straight on a plain Application
 * with StandInLamp installed. It then checks the bytes of built frames, and that scans,
 * connections and commands reach the lamp and come back as the lamp's recorded state shows.
 */
package ble

import android.app.Application
import app.ble.packet.RequestStatusCommand
import app.ble.packet.Scene
import app.ble.packet.ScenePacket
import app.ble.packet.WelnomexAiParameters
import app.ble.packet.WelnomexBrightness
import app.ble.packet.WelnomexResponse
import app.ble.packet.WifiData
import app.data.welnomex.BleExecutor
import app.data.welnomex.BluetoothRepository
import app.data.welnomex.WelnomexRepository
import connection.ConnectionStatus
import java.time.DayOfWeek
import kotlinx.coroutines.async
import lamp.StandInLamp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.runOnMain
import testsupport.waitUntil
import welnomex.BleState

/** The BLE layer alone (no app graph), against the stand-in lamp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fields initialize in order, so the lamp is installed in the context before either repository
     * is built.
     */
    private val lamp = StandInLamp().install(context)
    private val bluetooth = BluetoothRepository(context)
    private val repository = WelnomexRepository(context, bluetooth, BleExecutor(bluetooth))

    /**
     * The connection's type is set before connect, and connect's result is returned for the tests
     * to assert.
     */
    private fun connect(type: Int = 0) = runOnMain {
        repository.connect(BleConnection(bluetooth.bleClient.createConnection(lamp.address)).also { it.type = type })
    }

    @Test
    fun framesCarryHeaderTimeAndCrc() {
        val before = System.currentTimeMillis() / 1000
        val frame = RequestStatusCommand().data
        assertEquals(listOf(0xFB, 0x1B, 0), frame.take(3).map { it.toInt() and 0xFF })
        // Bytes 3 to 6 hold the seconds little-endian: byte 3 is shifted by 0 and byte 6 by 24;
        // the range 0..1 allows the clock to tick during the call.
        val seconds = (3..6).sumOf { (frame[it].toLong() and 0xFF) shl (8 * (it - 3)) }
        assertTrue(seconds - before in 0..1)
        // The bytes after the first 7 are crc16 of those 7, low byte first; crc16 itself is
        // checked against a fixed value for "123456789".
        val crc = StandInLamp.crc16(frame, 7)
        assertEquals(listOf(crc and 0xFF, crc shr 8), frame.drop(7).map { it.toInt() and 0xFF })
        assertEquals(0x31C3, StandInLamp.crc16("123456789".toByteArray(), 9))
        val scene = ScenePacket(Scene.SLEEP).data
        // Scene.SLEEP's frame is 10 bytes with 4 at index 7, the same 4 the lamp reports as its
        // scene after setScene(Scene.SLEEP) below.
        assertEquals(listOf(0x04, 1, 4, 10), listOf(scene[1], scene[2], scene[7]).map { it.toInt() } + scene.size)
    }

    @Test
    fun scanListsTheLamp() {
        bluetooth.startScan()
        val found = bluetooth.devices.single()
        assertEquals(lamp.address, found.address)
        assertEquals("Lamp L1", found.name)
        assertEquals("1", found.typeText)
        assertEquals(BleState.Scanning, bluetooth.bleState.value)
    }

    @Test
    fun initializeConnectsToTheKnownLamp() {
        runOnMain { bluetooth.initialize() }
        // initialize connects on its own, so the test waits for the address to show in
        // connectedDevices.
        waitUntil { bluetooth.connectedDevices.containsKey(lamp.address) }
        assertEquals(BleState.Connected, bluetooth.bleState.value)
    }

    @Test
    fun connectSetsTheClockThenReadsTheVersion() {
        assertTrue(connect())
        // On connect the lamp receives exactly these two command ids, in this order, and its clock
        // is then within 2 s of the phone's.
        assertEquals(listOf(0x08, 0xF3), lamp.receivedIds)
        assertTrue(System.currentTimeMillis() / 1000 - lamp.state.clock in 0..2)
    }

    @Test
    fun typeTwoLampsSkipTheClockAndVersion() {
        assertTrue(connect(type = 2))
        assertEquals(emptyList<Int>(), lamp.receivedIds)
    }

    @Test
    fun commandsWaitForTheirOwnReplyOneAtATime() {
        connect()
        // Both calls start before either is awaited, so they overlap; each still gets its own
        // reply, not the other's.
        val (scene, brightness) = runOnMain {
            val scene = async { repository.setScene(Scene.SLEEP) }
            val brightness = async { repository.getBrightness() }
            scene.await() to brightness.await()
        }
        assertEquals(Scene.SLEEP, scene)
        assertEquals(WelnomexBrightness(60, 50, 40, 30), brightness)
        assertEquals(4, lamp.state.scene)
    }

    @Test
    fun repliesSplitOverNotificationsArePutTogether() {
        connect()
        val day = listOf(WelnomexAiParameters(DayOfWeek.MONDAY, 3600, 7200, Scene.LEARN))
        // One slot from 3600 to 7200 seconds of the day is written; reading the day back fills the
        // gaps with null-scene slots, 0 to 3600 and 7200 to 86400.
        assertEquals(true, runOnMain { repository.syncAiClockParameters(ArrayList(day)) })
        assertEquals(
            listOf(
                WelnomexAiParameters(DayOfWeek.MONDAY, 0, 3600, null),
                day[0],
                WelnomexAiParameters(DayOfWeek.MONDAY, 7200, 86400, null),
            ),
            runOnMain { repository.getAiClockParameters(DayOfWeek.MONDAY) },
        )
    }

    @Test
    fun wifiScanRecordsReachTheCallbackAndCredentialsTheLamp() {
        connect()
        val networks = mutableListOf<WifiData>()
        // The callback is called once per record as it comes, so the test waits for two.
        runOnMain { repository.getWifiSsidList { networks += it } }
        waitUntil { networks.size == 2 }
        assertEquals(listOf("HomeNet", "Office-5G"), networks.map { it.ssid })
        assertEquals(-48, networks[0].signalStrength)
        assertEquals(true, runOnMain { repository.setWifiAndPassword(networks[0], "secret") })
        assertEquals("HomeNet" to "secret", lamp.state.wifiSsid to lamp.state.wifiPassword)
    }

    @Test
    fun pushedFramesReachTheHandler() {
        connect()
        val pushed = mutableListOf<WelnomexResponse>()
        // persistentCallback receives frames the lamp sends without a request.
        repository.persistentCallback = { pushed += it }
        lamp.push(0x0F, 1)
        waitUntil { pushed.isNotEmpty() }
        assertEquals(0x0F, pushed.single().commandId)
        assertArrayEquals(byteArrayOf(1, 0, 0, 0), pushed.single().body)
    }

    @Test
    fun droppedLinkIsReconnectedForTheNextCommand() {
        val connection = BleConnection(bluetooth.bleClient.createConnection(lamp.address))
        runOnMain { repository.connect(connection) }
        // After the link drops the connection comes back on its own; the wait covers both the lamp
        // and the connection's state, and the next command then succeeds.
        lamp.dropLink()
        waitUntil { lamp.isConnected && connection.state.value == ConnectionStatus.CONNECTED }
        assertEquals(Scene.CREATION, runOnMain { repository.setScene(Scene.CREATION) })
    }
}
