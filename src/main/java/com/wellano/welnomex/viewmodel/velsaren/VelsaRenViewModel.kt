/*
 * Keeps one device's AI clock parameters, per weekday, in step between the local database and the
 * device, and exposes them grouped by day. bindEquipment loads the database rows and sets
 * syncPending when that load doesn't give a non-empty map. reconnect then either pushes the loaded
 * map to the device or, while pending, pulls each day from the device, rewrites that day's rows
 * and reloads. syncPending is the only state linking the two calls, and deviceInfo from the base
 * controller supplies the device id.
 */
package com.wellano.welnomex.viewmodel.velsaren

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.util.toAiParameterList
import app.velsaren.VelsaRenScene
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.repository.EquipmentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.ble.packet.WelnomexAiParameters
import app.ble.packet.WelnomexResponse
import app.data.welnomex.WelnomexRepository
import app.data.device.WelnomexDeviceController
import util.DayOfWeekCodes
import app.devicecontrol.state.DeviceControlEquipmentDto
import java.time.DayOfWeek

/** The scene picked on the page's clock. */
typealias VelsaRenWorkScene = VelsaRenScene

class VelsaRenViewModel(
    equipmentRepository: EquipmentRepository,
    welnomexRepository: WelnomexRepository
) : WelnomexDeviceController(
    equipmentRepository = equipmentRepository,
    welnomexRepository = welnomexRepository
) {

    // ================================================================
    // STATES
    // ================================================================
    private var syncPending = false
    val resultLiveData2 = MutableLiveData<NetworkResult<DeviceControlEquipmentDto?>>()

    /**
     * Holds keys only for days that have rows, each list sorted by start time; it is empty when
     * there is no device id or no rows.
     */
    val aiParametersByDay = MutableLiveData<Map<DayOfWeek, List<EquipmentAiParameter>>>(emptyMap())
    /**
     * Starts on Sunday.
     */
    val selectedDay= MutableStateFlow(DayOfWeek.SUNDAY)
    /**
     * Null means no scene is picked.
     */
    val pendingSelection = MutableStateFlow<VelsaRenScene?>(null)

    // ================================================================
    // WelnomexDeviceController
    // ================================================================
    override fun onDisconnected() { }

    override suspend fun reconnect() {
        // Not pending means the last load found data, so the local map is sent to the device as it
        // is.
        if (syncPending == false) {
            sendAiParametersToDevice()
        } else {
            syncAiParametersFromBluetooth()
            // Pending clears only when the reload returns true; null (no device id) and false (no
            // rows left) both keep it set for the next reconnect.
            syncPending = (loadAiParameters() == true).not()
        }
    }

    /**
     * The id and equipment arguments are not used, and the call returns true even when the load
     * found nothing; the outcome is kept only in syncPending.
     */
    override suspend fun bindEquipment(id: Int, equipment: DeviceControlEquipmentDto?): Boolean {
        val result = loadAiParameters()
        syncPending = (result == true).not()
        return true
    }

    override suspend fun waitForReady() { }

    override fun processDeviceResponse(response: WelnomexResponse) { }

    // ================================================================
    // Re-format WelnomexAiParameters for database storage
    // ================================================================
    private suspend fun replaceAiParameters(aiParameters: List<WelnomexAiParameters>, week: DayOfWeek) {
        // Returns without touching the database when there is no device info or no id.
        val id = deviceInfo?.deviceId?.toInt() ?: return
        // Deleting first makes the day's rows a replacement rather than an addition; the key is
        // java.time's value, 1 for Monday through 7 for Sunday.
        equipmentRepository.deleteAiParameters(id, week.value)

        equipmentRepository.updateAiParameters(
            aiParameters.map {
                EquipmentAiParameter(
                    0,
                    id,
                    it.dayOfWeek?.value,
                    it.startTime,
                    it.endTime,
                    it.scene?.code()?.toInt())
            })
    }

    // ================================================================
    // Store the device's AI parameters in the local database
    // ================================================================
    private suspend fun syncAiParametersFromBluetooth() {
        // Each day is a separate request, and a null answer leaves that day's stored rows as they
        // were.
        DayOfWeekCodes.all.forEach { dow ->
            val result = welnomexRepository.getAiClockParameters(dayOfWeek = dow)
            if (result != null) {
                Log.d("VelsaRenViewModel", "getAiParametersFromBluetooth: $result")
                replaceAiParameters(aiParameters = result, week = dow)
            }
        }
    }

    // ================================================================
    // Load local database AI parameters grouped by day
    // ================================================================
    private suspend fun loadAiParameters(): Boolean? {
        // Both branches give the same result, an empty map and null, so callers can tell "no
        // device" (null) apart from "no rows" (false).
        val id = (deviceInfo == null).let {
            if (it == true) {
                aiParametersByDay.value = emptyMap()
                return null
            } else {
                deviceInfo?.deviceId?.toInt() ?: run  {
                    aiParametersByDay.value = emptyMap();
                    return null
                }
            }
        }
        val rawList = equipmentRepository.getEquipmentAiParametersById(id)

        // A null list counts as no data: the map is cleared and the result is false.
        if (rawList == null) {
            aiParametersByDay.value = emptyMap()
            return false
        }

        // Example: rows with days 1, 1, 3, null and 8 lose null and 8, and the rest group into
        // MONDAY with two rows and WEDNESDAY with one, each list sorted by startTime; the range
        // check keeps DayOfWeek.of from throwing.
        val groupedByDay =rawList
            .filter { it.dayOfWeek != null && it.dayOfWeek in 1..7 }
            .groupBy(keySelector = { it.dayOfWeek!! })
            .mapKeys { DayOfWeek.of(it.key) }
            .mapValues { entry ->
                entry.value.sortedBy { it.startTime }
            }
        aiParametersByDay.value = groupedByDay
        // An empty map after filtering also returns false.
        return groupedByDay.isNotEmpty()
    }

    // ================================================================
    // Send local database AI parameters to device
    // ================================================================
    private suspend fun sendAiParametersToDevice() {
        // Sends the map from the last load, not a fresh database read; days with no entry are
        // skipped, and each remaining day is sent on its own.
        val map = aiParametersByDay.value
        DayOfWeekCodes.all.forEach { dow ->
            val localPara = map?.get(dow) ?: return@forEach
            welnomexRepository.syncAiClockParameters(localPara.toAiParameterList())
        }
    }
}
