/*
 * Drives a dialog that scans for Bluetooth lamps, connects to one and registers it in a room.
 * startScan keeps a single scan coroutine that copies the GATT manager's found devices into
 * devices, and stopScan cancels it and disconnects. observeDevices turns each BLE state into a
 * NetworkResult on scanStatusLiveData or messageLiveData. Connecting, registering, room loading
 * and disconnecting go to block functions launched in viewModelScope, with each lamp resolved to a
 * BleConnection by connectionOf. loadInitialData stores the server's rooms before
 * loadRoomsAndEquipmentsBlock runs.
 */
package com.wellano.welnomex.viewmodel.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import ble.BleConnection
import com.wellano.extension.handleWithDefaultEnable
import com.wellano.model.local.database.entity.UserRoom
import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto
import garnono.connectDeviceBlock
import garnono.loadRoomsAndEquipmentsBlock
import garnono.loadRoomsFromLocalBlock
import garnono.observeBleStateBlock
import garnono.postEquipmentsRequestBlock
import base.BaseViewModel
import com.wellano.extension.postResult
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode
import com.wellano.model.repository.EquipmentRepository
import com.wellano.model.repository.UserRoomRepository
import welnomex.BleState
import app.data.welnomex.WelnomexRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GarnoNoDialogViewModel(
    val equipmentRepository: EquipmentRepository,
    val userRoomRepository: UserRoomRepository,
    val welnomexRepository: WelnomexRepository,
) : BaseViewModel() {
    /**
     * The collecting coroutine started by startScan. It is null before any scan and after
     * stopScan.
     */
    private var scanJob: Job? = null
    /**
     * Posted only by observeDevices: an error result while Scanning and a success once Connected.
     */
    val scanStatusLiveData = MutableLiveData<NetworkResult<Any>?>()
    /**
     * Receives one NetworkResult for each BLE state that observeDevices sees, except Scanning.
     */
    val messageLiveData = MutableLiveData<NetworkResult<Any>>()
    /**
     * Starts empty and is replaced by each list that the scan reports, with null names turned into
     * empty strings.
     */
    val devices = MutableLiveData<List<BluetoothDeviceDto>>(arrayListOf())
    val connectStatusLiveData = MutableLiveData<NetworkResult<Any>>()

    /** The outcome of registering a lamp, apart from the Bluetooth messages of messageLiveData. */
    val postEquipmentsLiveData = MutableLiveData<NetworkResult<Any>>()

    /** The stored rooms, for the new lamp's room picker. */
    val roomsLiveData = MutableLiveData<List<UserRoom>>()

    /**
     * Both tasks run concurrently in [scope], so a failure in either follows that scope's rules.
     * The local equipment read only prints its result.
     */
    suspend fun loadInitialData(scope: CoroutineScope) {
        val loadRoomsRemoteTask = scope.launch {
            val roomResponse = userRoomRepository.getUserRooms().handleWithDefaultEnable()
            // An empty server list leaves the stored rooms as they are and only logs a line.
            roomResponse.ifEmpty { null }?.let {
                userRoomRepository.upsertUserRooms(it)
            } ?: println("RoomList - empty room list from server")
        }
        val loadLocalRoomEquipmentsTask = scope.launch {
            equipmentRepository.getEquipments().let {
                println("EquipmentDeviceListScreen - equipments from local: $it")
            }
        }
        // Joining both ensures the server rooms are stored before loadRoomsAndEquipmentsBlock
        // runs.
        loadRoomsRemoteTask.join()
        loadLocalRoomEquipmentsTask.join()
        // The server's lamps, the one just added among them, replace the stored ones.
        loadRoomsAndEquipmentsBlock()
    }

    /**
     * Each call starts another bleState collector that lives as long as viewModelScope. Calling it
     * twice therefore posts every state twice.
     */
    fun observeDevices() {
        viewModelScope.launch {
            // Observe BLE state changes from the GATT manager
            welnomexRepository.gattManager.bleState.collect { state ->
                when (state) {
                    is BleState.Scanning -> {
                        // Scanning is sent as an error result carrying the state, so observers of
                        // scanStatusLiveData see a success only after Connected.
                        scanStatusLiveData.postResult(
                            NetworkResult.error(
                                requestId = "GarnoNoDialogViewModel/observeDevices",
                                status = StatusCode.COMPANY_FAILURE.code,
                                error = state
                            )
                        )
                    }

                    is BleState.Connected -> {
                        // Connected is the only state reported to both scanStatusLiveData and
                        // messageLiveData.
                        scanStatusLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/observeDevices",
                                status = StatusCode.SUCCESS.code,
                                data = state
                            )
                        )
                        messageLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/observeDevices",
                                status = StatusCode.SUCCESS.code,
                                data = "掃描中... 找到 Connected"
                            )
                        )
                    }

                    is BleState.CharacteristicReady -> {
                        messageLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/CharacteristicReady",
                                status = StatusCode.SUCCESS.code,
                                data = "掃描中... 找到 CharacteristicReady"
                            )
                        )
                    }

                    is BleState.Error -> {
                        // Error, Disconnected, NotSupported, PermissionRequired and
                        // BluetoothDisabled are posted as error results. Every other state is
                        // posted as a success message.
                        messageLiveData.postResult(
                            NetworkResult.error(
                                requestId = "GarnoNoDialogViewModel/Error",
                                status = StatusCode.COMPANY_FAILURE.code,
                                error = "\"Error: ${state.message}，state.message"
                            )
                        )
                    }

                    is BleState.Disconnected -> {
                        messageLiveData.postResult(
                            NetworkResult.error(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.COMPANY_FAILURE.code,
                                error = "Error: ${state.message}}".trimIndent()
                            )
                        )
                    }

                    is BleState.Reading -> {
                        messageLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.SUCCESS.code,
                                data = "掃描中... 找到 BleState.Reading"
                            )
                        )
                    }

                    is BleState.Reset -> {
                        messageLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.SUCCESS.code,
                                data = "掃描中... 找到 BleState.Reset"
                            )
                        )
                    }

                    is BleState.Writing -> {
                        messageLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.SUCCESS.code,
                                data = "掃描中... 找到 BleState.Writing"
                            )
                        )
                    }

                    is BleState.CommandSent -> {
                        messageLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.SUCCESS.code,
                                data = "掃描中... 找到 BleState.CommandSent"
                            )
                        )
                    }

                    // Idle and the branches after it are matched by equality rather than by an is
                    // check.
                    BleState.Idle -> {
                        messageLiveData.postResult(
                            NetworkResult.success(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.SUCCESS.code,
                                data = "掃描中... 找到 BleState.Idle"
                            )
                        )
                    }

                    BleState.NotSupported -> {
                        messageLiveData.postResult(
                            NetworkResult.error(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.COMPANY_FAILURE.code,
                                error = "Bluetooth Not Supported"
                            )
                        )
                    }

                    BleState.PermissionRequired -> {
                        messageLiveData.postResult(
                            NetworkResult.error(
                                requestId = "ViewModel/BleState.PermissionRequired",
                                status = StatusCode.COMPANY_FAILURE.code,
                                error = "Bluetooth Permission Required"
                            )
                        )
                    }

                    BleState.BluetoothDisabled -> {
                        messageLiveData.postResult(
                            NetworkResult.error(
                                requestId = "GarnoNoDialogViewModel/Disconnected",
                                status = StatusCode.COMPANY_FAILURE.code,
                                error = "Bluetooth is Disabled"
                            )
                        )
                    }
                }
            }
        }
    }

    fun startScan() {
        // Only the latest scan coroutine is kept, so stopScan cancels that one. A job from an
        // earlier call is cancelled before the new one starts.
        scanJob?.cancel()
        // startScan is called before collecting, and asFlow first delivers the LiveData's current
        // value if it has one. A list from an earlier scan can therefore show briefly. The collect
        // does not end on its own, so the job runs until stopScan, the next startScan or the end
        // of viewModelScope.
        scanJob = viewModelScope.launch {
            welnomexRepository.gattManager.startScan()
            // The lamps found, as the scan list shows them, until the scan stops.
            welnomexRepository.gattManager.devicesLiveData.asFlow().collect { found ->
                devices.value = found.map { BluetoothDeviceDto(it.name.orEmpty(), it.address) }
            }
        }
    }

    fun stopScan() {
        scanJob?.cancel()
        scanJob = null
        // Disconnect runs on every call, even when no scan was started.
        // The lamp session is ended first, so that the next connect to it starts a new one.
        disconnect()
        // disconnect() only launches a coroutine, so this call does not wait for
        // observeBleStateBlock to finish.
        welnomexRepository.gattManager.disconnect()
    }

    /** Connects to the picked lamp; the outcome goes to connectStatusLiveData. */
    fun connectDevice(device: BluetoothDeviceDto) {
        viewModelScope.launch { connectDeviceBlock(connectionOf(device)) }
    }

    /** Posts the stored rooms to roomsLiveData. */
    fun loadRoomsFromLocal() {
        viewModelScope.launch { loadRoomsFromLocalBlock() }
    }

    /** Registers the lamp on the server under [name] in room [roomId]; the outcome goes to postEquipmentsLiveData. */
    fun postEquipments(device: BluetoothDeviceDto, name: String, roomId: Int?, roomName: String?) {
        // connectionOf runs inside the coroutine, and viewModelScope is also handed to the block.
        // roomId and roomName are nullable and forwarded as given.
        viewModelScope.launch { postEquipmentsRequestBlock(viewModelScope, connectionOf(device), name, roomId, roomName) }
    }

    fun disconnect() {
        // Returns as soon as observeBleStateBlock is launched. Callers such as stopScan continue
        // without waiting for it.
        viewModelScope.launch { observeBleStateBlock() }
    }

    /** The scan's connection to [device], or a new one to its address. */
    private fun connectionOf(device: BluetoothDeviceDto): BleConnection =
        welnomexRepository.gattManager.devices.firstOrNull { it.address == device.address }
            ?: BleConnection(welnomexRepository.gattManager.bleClient.createConnection(device.address))
}
