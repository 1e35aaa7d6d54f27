/*
 * Holds the screen state for rooms, their equipment and operators, and rebuilds the room list from
 * two concurrent loads. refreshData and getRoomsAndEquipmentsLiveData both launch
 * LaunchRefreshTask in viewModelScope and return loadingLiveData, which loadRoomsAndEquipments
 * fills with its result. That method sorts equipment into room DTOs and adds a default room for
 * unassigned equipment. It keeps each room's earlier selected flag, then publishes rooms and
 * equipments while loadingState is true.
 */
package com.wellano.welnomex.viewmodel.commonly

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.wellano.extension.initialize
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode
import com.wellano.model.repository.EquipmentRepository
import com.wellano.model.repository.OperatorRepository
import com.wellano.model.repository.UserRoomRepository
import vb.CommonlyEquipmentDto
import vb.CommonlyOperatorDto
import vb.CommonlyRoomDto
import vb.LaunchRefreshTask
import vb.LoadRooms
import commonly.toCommonlyOperatorDto
import app.data.welnomex.WelnomexRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapper.toDeviceInfoList

class CommonlyViewModel(
    val userRoomRepository: UserRoomRepository,
    val equipmentRepository: EquipmentRepository,
    val welnomexRepository: WelnomexRepository,
    val operatorRepository: OperatorRepository,
) : BaseViewModel() {
    var firstLoad: Boolean = true
    val loadingState = MutableStateFlow(false)
    val loadingLiveData = MutableLiveData<NetworkResult<Any>>()
    /**
     * Starts as an empty list, so observers get a value before the first load. After a load it
     * holds every piece of equipment, not grouped by room.
     */
    val equipments = MutableLiveData<List<CommonlyEquipmentDto>>(arrayListOf())
    /**
     * Null until the first load, and read again by loadRoomsAndEquipments for each room's previous
     * selected flag.
     */
    val rooms = MutableLiveData<List<CommonlyRoomDto>?>()
    val operators = MutableLiveData<List<CommonlyOperatorDto>>()

      var job : Job? = null

    val resultLiveData = MutableLiveData<NetworkResult<Any>>()
    val errorLiveData = MutableLiveData<NetworkResult<Any>>()
    val pendingLiveData = MutableLiveData<NetworkResult<Any>>()

    val selectionLiveData = MutableLiveData<NetworkResult<Any>>()
    val detailLiveData = MutableLiveData<NetworkResult<Any>>()
    val saveLiveData = MutableLiveData<NetworkResult<Any>>()
    val deleteRoomLiveData = MutableLiveData<NetworkResult<Any>>()

    /** What the lamp connection reports while the Commonly tab observes it. */
    val commonlyViewModelResultEvent = MutableLiveData<Any>()

    /**
     * Operators and rooms load in separate coroutines, so neither waits on the other
     * (LaunchRefreshTask). Operators are fetched from the server, stored and then shown. Rooms and
     * equipments report into the returned loadingLiveData.
     */
    fun refreshData(): MutableLiveData<NetworkResult<Any>> {
        // Unlike getRoomsAndEquipmentsLiveData, this does not initialize loadingLiveData before
        // launching.
        viewModelScope.launch {
            LaunchRefreshTask(this@CommonlyViewModel)(this)
        }
        return loadingLiveData
    }

/**
 * Reads operators from local storage only. It sets operators.value directly, so it must be called
 * on the main thread.
 */
suspend fun loadOperators() {
    val operatorList = operatorRepository.getOperatorsFromLocal()
        .map { it.toCommonlyOperatorDto() }
    operators.value = operatorList
}

    fun getRoomsAndEquipmentsLiveData(): MutableLiveData<NetworkResult<Any>> {
        // setup initially loading result
        loadingLiveData.initialize("CommonlyViewModel/getRoomsAndEquipments")
        viewModelScope.launch {
            LaunchRefreshTask(this@CommonlyViewModel)(this)
        }
        return loadingLiveData
    }

    /**
     * Rooms and equipment are fetched concurrently in [scope]. LiveData values are set directly,
     * so that scope must run on the main thread.
     */
    suspend fun loadRoomsAndEquipments(scope: CoroutineScope) {
        loadingState.emit(true)
        loadingLiveData.loading("CommonlyViewModel/getRoomsAndEquipments")
        // The server's rooms are stored, then read back from storage (LoadRooms).
        val getRoomsJob = scope.async {
            LoadRooms()
        }

        val getEquipmentJob = scope.async {
            equipmentRepository.getEquipmentsWithDefaultRoom()
        }
        val roomList = getRoomsJob.await()
        // Once both are in, the old rooms are keyed by roomId. If room 3 was selected and is
        // returned again, it stays selected, and new rooms start unselected. Two old entries with
        // the same roomId keep the first one's flag.
        val equipmentList = getEquipmentJob.await()

        // --- 建立 dto 的 selected 狀態保留 Map ---
        val selectedStateMap = rooms.value
            ?.groupBy { it.roomId }
            ?.mapValues { it.value.first().selected.value }
            ?: mutableMapOf()

        // --- 將房間與裝置轉換為 Dto ---
        val roomListDto = roomList.map { room ->
            val devicesInRoom = equipmentList
                .filter { it.roomId == room.roomID }
                .toDeviceInfoList()
            // Each server room gets the equipment whose roomId equals its roomID. A missing order
            // becomes 0.
            CommonlyRoomDto(
                roomId = room.roomID,
                roomName = room.roomName,
                order = room.order?.toInt() ?: 0,
                deviceInfoList = devicesInRoom
            )
        }

        // --- 處理預設房間（未分類裝置）---
        val uncategorizedRoomDto = equipmentList
            .filter { it.belongsToDefaultRoom }
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Built only when at least one equipment is flagged belongsToDefaultRoom, and
                // appended after the server rooms. Its roomId is null, which groupBy keeps as a
                // key, so its selected flag also survives a reload.
                CommonlyRoomDto(
                    roomId = null,
                    roomName = "commonly_no_yet_classified_room",
                    deviceInfoList = it.toDeviceInfoList(),
                    isDefaultRoom = true
                )
            }

        // --- 將預設房間加入列表 ---
        val finalRoomList = (roomListDto + listOfNotNull(uncategorizedRoomDto)).toMutableList()

        // --- 恢復舊的 selected 狀態 ---
        finalRoomList.forEach { dto ->
            dto.selected.value = selectedStateMap[dto.roomId] ?: false
        }

        val equipmentInfoList = equipmentList.toDeviceInfoList()

        // The selected-state map must be built before this assignment, because it replaces the old
        // DTOs it is read from.
        rooms.value = finalRoomList
        equipments.value = equipmentInfoList

        val networkResult = NetworkResult.success<Any>(
            tag = "CommonlyViewModel/getRoomsAndEquipments",
            statusCode = StatusCode.SUCCESS.code,
            data = equipmentInfoList
        )
        loadingLiveData.postResultThenFinish(networkResult)

        loadingState.emit(false)
    }
}
