/*
 * Loads a piece of equipment from local storage and connects to it over BLE for a view model.
 * loadEquipment clears deviceInfo and then, in viewModelScope, fills it from the local record. It
 * lets the subclass bind the record and, if binding returns true, connects to its MAC address.
 * Subclasses supply the abstract steps, which connectWelnomex calls in a fixed order. Results
 * reach observers through the shared resultLiveData.
 */
package app.data.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import ble.BleConnection
import app.ble.packet.WelnomexResponse
import app.data.welnomex.WelnomexRepository
import app.devicecontrol.state.DeviceControlEquipmentDto
import com.wellano.extension.initialize
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.repository.EquipmentRepository
import kotlinx.coroutines.launch
import com.wellano.model.network.api.response.StatusCode

abstract class WelnomexDeviceController(
    val equipmentRepository: EquipmentRepository,
    val welnomexRepository: WelnomexRepository
) : BaseViewModel() {
    /**
     * Cleared at the start of each loadEquipment call, and left null when no local equipment has
     * the given id.
     */
    var deviceInfo: DeviceControlEquipmentDto? = null

    /**
     * Every loadEquipment call uses this same object, so a later load replaces what observers see.
     */
    val resultLiveData = MutableLiveData<NetworkResult<Any?>>()

    fun loadEquipment(
        equipmentId: Int
    ): MutableLiveData<NetworkResult<Any?>> {
        deviceInfo = null
        val liveData = resultLiveData
        val commandName = "LoadLocalEquipment"
        liveData.initialize(commandName)
        viewModelScope.launch {
            liveData.loading(commandName)
            bindLocalEquipment(equipmentId)
            // The outcome depends only on deviceInfo being set, not on whether binding or
            // connecting worked. For example, an unknown id posts error code 400.
            deviceInfo?.let { device ->
                liveData.postResultThenFinish(
                    NetworkResult.Companion.success(commandName, StatusCode.SUCCESS.code, device)
                )
            }?: liveData.postResultThenFinish(
                NetworkResult.Companion.error(commandName, 400, "Load device failed", null)
            )
        }
        return liveData
    }

    abstract suspend fun waitForReady()

    abstract suspend fun bindEquipment(
        equipmentId: Int,
        device: DeviceControlEquipmentDto?
    ): Boolean

    abstract suspend fun reconnect()

    abstract fun processDeviceResponse(packet: WelnomexResponse)

    abstract fun onDisconnected()

    suspend fun bindLocalEquipment(equipmentId: Int) {
        val equipment = equipmentRepository.getEquipmentFromLocalById(equipmentId)
            ?.let {
                DeviceControlEquipmentDto(
                    it.deviceId,
                    it.deviceName,
                    it.mac,
                    it.version,
                    it.operatorId,
                    it.operatorName,
                    it.type
                )
            }
        // Set before bindEquipment runs, because connectWelnomex reads the MAC address and type
        // from deviceInfo.
        deviceInfo = equipment
        // The equipment is passed even when it is null, and a connection is made only when the
        // subclass returns true.
        if (bindEquipment(equipmentId, equipment)) {
            connectWelnomex()
        }
    }

    suspend fun connectWelnomex() {
        val gatt = welnomexRepository.gattManager
        val bleClient = gatt.bleClient
        // Without deviceInfo the address is empty. If createConnection throws, the stack trace is
        // printed and connection stays null.
        val macAddress = deviceInfo?.macAddress ?: ""
        val connection = try {
            BleConnection(bleClient.createConnection(macAddress))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Runs even when no connection was created, and before the type is set on it.
        waitForReady()
        if (connection != null) {
            connection.type = deviceInfo?.type ?: 0
        }
        if (connection != null && welnomexRepository.connect(connection)) {
            reconnect()
            // Responses from the lamp are routed to this controller once connected
            welnomexRepository.persistentCallback = ::processDeviceResponse
        } else {
            // Both a failed creation and a false result from connect end here: disconnect runs
            // first, then onDisconnected.
            welnomexRepository.disconnect()
            onDisconnected()
        }
    }
}
