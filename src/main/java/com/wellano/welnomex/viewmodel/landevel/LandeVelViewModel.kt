/*
 * Runs a weekly timeline editor for a device's AI parameters. Each weekday's stored rows are
 * loaded from the equipment repository into dayParameterMap. Drags, clears and deletions are
 * queued in pendingChanges and never touch those rows. recalculateDisplayList merges the selected
 * day's rows with that queue into displayData, with the gaps filled in, on a timeline from 0 to
 * 86400. applyRangeChange and clearSelectedDay only change the queue, so recalculateDisplayList
 * must run afterwards to show the result. Saving writes the queue through the saveChanges
 * extension and then sends each stored day to the device through submitChanges.
 */
package com.wellano.welnomex.viewmodel.landevel

import app.velsaren.VelsaRenScene
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.extension.initialize
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.model.repository.EquipmentRepository
import app.data.device.WelnomexDeviceController
import velsaren.edit.ChangeAction
import velsaren.edit.LandeVelProcessingData
import velsaren.edit.LandeVelTimelineData
import app.data.welnomex.WelnomexRepository
import java.time.DayOfWeek
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util.toAiParameterList
import app.ble.packet.WelnomexResponse
import app.devicecontrol.state.DeviceControlEquipmentDto
import util.toDayOfWeek
import com.wellano.model.network.api.response.NetworkResult
import kotlinx.coroutines.CoroutineScope
import velsaren.edit.DeleteSceneCoroutine
import velsaren.edit.loadLocalEquipment
import velsaren.edit.saveChanges
import velsaren.edit.seedDefaultAiParameters
import velsaren.edit.syncCurrentAiParametersToWeekday

/**
 * The deviceInfo, equipmentRepository and welnomexRepository used below come from
 * WelnomexDeviceController, which this class extends.
 */
class LandeVelViewModel(
    equipmentRepository: EquipmentRepository,
    welnomexRepository: WelnomexRepository
) : WelnomexDeviceController(equipmentRepository, welnomexRepository) {


    /**
     * A single shared result LiveData: loadEquipmentFromLocal re-initializes and returns this same
     * instance on every call, unlike the save and sync methods, which make a new LiveData per
     * call. The local variable in saveChanges() shadows this field.
     */
    val saveStatus = MutableLiveData<NetworkResult<DeviceControlEquipmentDto?>>()

    /**
     * Ignores both arguments. Binding here only rebuilds dayParameterMap for the current
     * deviceInfo, and the load result is not passed on: the call reports true in every case.
     */
    override suspend fun bindEquipment(productId: Int, equipment: DeviceControlEquipmentDto?): Boolean {
        loadParameters()
        return true
    }

    override suspend fun reconnect() {
    }

    override fun onDisconnected() {
    }

    override suspend fun waitForReady() {
    }

    override fun processDeviceResponse(response: WelnomexResponse) {
    }


    // 当前选中的星期，默认为周日
    @JvmField
    val selectedDayOfWeek = MutableStateFlow(DayOfWeek.SUNDAY)

    // 星期-参数列表映射，用于快速获取某天的所有参数
    var dayParameterMap: Map<DayOfWeek, List<EquipmentAiParameter>>? = null

    // 待处理的变更队列
    @JvmField
    val pendingChanges = ArrayList<LandeVelProcessingData>()

    // 显示数据LiveData
    val displayData = MutableLiveData<List<LandeVelTimelineData>>(emptyList())

    /**
     * 清空当前选中星期的所有参数（全部标记为删除）
     */
    fun clearSelectedDay() {
        val dayOfWeek = selectedDayOfWeek.value
        // Drops every queued edit filed under this day, including unsaved new blocks, so that
        // nothing else of the day survives the clear.
        pendingChanges.removeAll { it.dayOfWeek == dayOfWeek }
        val rawParameters = getDayParameters()
        // Edits of the day's stored rows are dropped even when they are filed under another day,
        // so each stored row ends up with a single DELETE entry.
        pendingChanges.removeAll { change -> rawParameters.any { it.pkId == change.pkId } }
        // Each DELETE gets a temp id of the current time minus its index, so the entries made in
        // one call differ from one another; for example, three rows get now, now-1 and now-2.
        pendingChanges.addAll(
            rawParameters.mapIndexed { index, item ->
                LandeVelProcessingData(
                    ChangeAction.DELETE,
                    item.pkId,
                    DateUtils.getCurTime() - index,
                    item.dayOfWeek.toDayOfWeek(),
                    item.startTime ?: 0,
                    item.endTime ?: 0,
                    VelsaRenScene.toUsageState(item.scene)
                )
            }
        )
    }

    /**
     * 获取指定日期的参数列表
     * @return 将要渲染的参数列表
     */
    fun getDayParameters() = dayParameterMap?.get(selectedDayOfWeek.value) ?: emptyList()

    /**
     * 处理拖动结束事件
     * @param dragStart 拖动开始时间
     * @param dragEnd 拖动结束时间
     * @param overlapDeleteDataPkId 待删除的主键ID(重叠的块)
     * @param overlapDeleteDataTempId 待删除的临时ID(重叠的块)
     */
    fun applyRangeChange(
        dragStart: Long,
        dragEnd: Long,
        overlapDeleteDataPkId: Int?,
        overlapDeleteDataTempId: Long?
    ) {
        // Works on displayData as last computed, so recalculateDisplayList must already have run
        // for the current day and queue. rawParameters supplies the stored fields for rows that
        // have no queued edit yet.
        val rawParameters = getDayParameters()
        val displayDataList = displayData.value ?: emptyList()
        // A dragEnd of 0 stands for the end of the day, so the range runs from dragStart to 86400;
        // for example, (72000, 0) is handled as 72000..86400.
        val dragRange = if (dragEnd == 0L) Pair(dragStart, 86400f.toLong()) else Pair(dragStart, dragEnd)

        displayDataList.forEach { displayData ->
            run {
                // 1. 基础筛选：跳过补洞空块（scene == null）
                if (displayData.scene == null) return@run

                // 2. 跳过重叠待删除块（通过PkId或临时ID双重判断）
                val pkId = displayData.pkId
                // The block named by the overlap ids is passed over, and this method queues no
                // change for it.
                if ((overlapDeleteDataPkId != null && pkId == overlapDeleteDataPkId)) return@run
                val tempId = displayData.tempId
                if ((overlapDeleteDataTempId != null && tempId == overlapDeleteDataTempId)) return@run

                val startTime = displayData.startTime
                val endTime = displayData.endTime


                // 3. 判断拖动范围与原始块的重叠关系
                val isStartTimeInRange = dragRange.first <= startTime && dragRange.second >= startTime
                val isEndTimeInRange = dragRange.first <= endTime && dragRange.second >= endTime
                // The comparisons are inclusive. For a block at 3600..7200: a drag of 3000..8000
                // sets both the start and end flags; 3000..5000 sets only the start flag;
                // 5000..8000 sets only the end flag; 4000..5000 sets only the containing flag;
                // 7200..9000 just touches the end and counts as an end overlap.
                val isRangeInItemData = dragRange.first >= startTime && dragRange.second <= endTime

                // 无重叠直接跳过
                if (!isStartTimeInRange && !isEndTimeInRange && !isRangeInItemData) return@run


                // 4. 拖动范围完全覆盖块 → 标记删除
                if (isStartTimeInRange && isEndTimeInRange) {
                    // For a saved block, any queued edit for its pkId is replaced by one DELETE
                    // built from the stored row.
                    if (pkId != null) {
                        // 已保存的块 → 添加删除记录到待处理列表
                        pendingChanges.removeAll { it.pkId == pkId }
                        // 从原始参数中找到对应项，记录删除操作
                        val added = rawParameters.find { it.pkId == pkId }?.let { item ->
                            pendingChanges.add(
                                LandeVelProcessingData(
                                    ChangeAction.DELETE,
                                    item.pkId,
                                    DateUtils.getCurTime() - 1,
                                    item.dayOfWeek.toDayOfWeek(),
                                    item.startTime ?: 0,
                                    item.endTime ?: 0,
                                    VelsaRenScene.toUsageState(item.scene)
                                )
                            )
                        }
                        // add returns true, so added is non-null exactly when the stored row was
                        // found. Otherwise control falls through and the block is removed from the
                        // queue by its tempId.
                        if (added != null) return@run
                    }
                    // 未保存的块（临时ID）或找不到原始参数 → 直接从待处理列表移除
                    pendingChanges.removeAll { it.tempId == displayData.tempId }
                    return@run
                }

                // 复用逻辑：覆盖开头（拖动结束时间在块内）→ 更新开始时间
                if (isStartTimeInRange) {
                    // Blocks shown from the queue carry a tempId, so the queued entry is rewritten
                    // in place with its start moved to the drag end; for example, a block at
                    // 3600..7200 under a drag of 3000..5000 becomes 5000..7200.
                    if (tempId != null) {
                        pendingChanges.replaceAll { eb ->
                            if (eb.tempId == tempId) LandeVelProcessingData(eb.action, eb.pkId, eb.tempId, eb.dayOfWeek, dragRange.second, eb.endTime, eb.scene)
                            else eb
                        }
                    } else {
                        // An unedited stored row has a null tempId, so it gets a new MODIFY entry
                        // instead. recalculateDisplayList then hides the stored row, because its
                        // pkId is now queued.
                        rawParameters.find { it.pkId != null && it.pkId == pkId }?.let { item ->
                            pendingChanges.add(
                                LandeVelProcessingData(
                                    ChangeAction.MODIFY,
                                    item.pkId,
                                    DateUtils.getCurTime() - 3,
                                    item.dayOfWeek.toDayOfWeek(),
                                    dragRange.second,
                                    item.endTime ?: 0,
                                    VelsaRenScene.toUsageState(item.scene)
                                )
                            )
                        }
                    }
                    return@run
                }

                // 覆盖结尾（拖动开始时间在块内）→ 更新结束时间
                if (isEndTimeInRange) {
                    // The mirror case: the end moves back to the drag start, so 3600..7200 under a
                    // drag of 5000..8000 becomes 3600..5000.
                    if (tempId != null) {
                        pendingChanges.replaceAll { eb ->
                            if (eb.tempId == tempId) LandeVelProcessingData(eb.action, eb.pkId, eb.tempId, eb.dayOfWeek, eb.startTime, dragRange.first, eb.scene)
                            else eb
                        }
                    } else {
                        rawParameters.find { it.pkId != null && it.pkId == pkId }?.let { item ->
                            pendingChanges.add(
                                LandeVelProcessingData(
                                    ChangeAction.MODIFY,
                                    item.pkId,
                                    DateUtils.getCurTime() - 4,
                                    item.dayOfWeek.toDayOfWeek(),
                                    item.startTime ?: 0,
                                    dragRange.first,
                                    VelsaRenScene.toUsageState(item.scene)
                                )
                            )
                        }
                    }
                    return@run
                }

                // 拖动范围在块中间（包裹）→ 分割成前后两块
                if (tempId != null) {
                    // A drag inside the block splits it: 0..10000 under a drag of 3000..5000 keeps
                    // 0..3000 under the old ids and adds a new entry at 5000..10000.
                    val dataByTempId = pendingChanges.find { it.tempId == tempId }
                    pendingChanges.removeAll { it.tempId == tempId }
                    if (dataByTempId != null) {
                        pendingChanges.add(
                            LandeVelProcessingData(dataByTempId.action, dataByTempId.pkId, dataByTempId.tempId,
                                dataByTempId.dayOfWeek, dataByTempId.startTime, dragRange.first, dataByTempId.scene
                            )
                        )
                        // The back half is built with the shorter constructor, which takes no
                        // action or pkId argument, so it is a separate entry from the front half.
                        pendingChanges.add(
                            LandeVelProcessingData(
                                DateUtils.getCurTime() - 1,
                                dataByTempId.dayOfWeek,
                                dragRange.second,
                                dataByTempId.endTime,
                                dataByTempId.scene,
                            )
                        )
                        // If the tempId is not found in the queue, control falls through to the
                        // split of the stored row below.
                        return@run
                    }
                }
                // For a stored row, the front half becomes a MODIFY of that row and the back half
                // becomes a new entry. The -1 and -2 offsets give the two halves different temp
                // ids.
                rawParameters.find { it.pkId != null && it.pkId == pkId }
                    ?.let { item ->
                        // 添加当前块的前段（修改）
                        pendingChanges.add(
                            LandeVelProcessingData(
                                ChangeAction.MODIFY,
                                item.pkId,
                                DateUtils.getCurTime() - 1,
                                item.dayOfWeek.toDayOfWeek(),
                                item.startTime ?: 0,
                                dragRange.first,
                                VelsaRenScene.toUsageState(item.scene)
                            )
                        )
                        // 添加当前块的后段（新建）
                        pendingChanges.add(
                            LandeVelProcessingData(
                                DateUtils.getCurTime() - 2,
                                item.dayOfWeek.toDayOfWeek(),
                                dragRange.second,
                                item.endTime ?: 0,
                                VelsaRenScene.toUsageState(item.scene),
                            )
                        )
                    }
            }
        }
    }

    /**
     * 加载参数
     * @return 是否加载成功
     */
    suspend fun loadParameters(): Boolean? {
        // Returns null when no device is bound, false when the repository returns nothing, and
        // true once the map has been rebuilt.
        val deviceId = deviceInfo?.deviceId?.toInt() ?: return null
        val parameters = equipmentRepository.getEquipmentAiParametersById(deviceId) ?: return false

        // Rows with a null or out-of-range day are dropped. DayOfWeek.of maps 1 to Monday through
        // 7 to Sunday, and each day's rows are sorted by startTime. A day with no rows has no key,
        // which getDayParameters turns into an empty list.
        dayParameterMap = parameters
            .filter { it.dayOfWeek != null && it.dayOfWeek in 1..7 }
            .groupBy { it.dayOfWeek!! }
            .mapKeys { (dayOfWeekInt, _) -> DayOfWeek.of(dayOfWeekInt) }
            .mapValues { (_, records) -> records.sortedBy { it.startTime } }
        return true
    }

    /**
     * 重新计算显示列表
     */
    fun recalculateDisplayList() {
        val dayOfWeek = selectedDayOfWeek.value
        val originalList = getDayParameters()
        // Stored rows with any queued edit, on any day, are left out here; their queued version is
        // added below instead, unless it is a DELETE. A pkId of 0 is shown as null.
        val displayDataList = originalList
            .filter { dbItem -> pendingChanges.none { it.pkId == dbItem.pkId } }
            .mapTo(mutableListOf()) { dbItem ->
                LandeVelTimelineData(
                    VelsaRenScene.toUsageState(dbItem.scene),
                    dbItem.startTime ?: 0,
                    dbItem.endTime ?: 0,
                    (dbItem.endTime ?: 0) - (dbItem.startTime ?: 0),
                    null, dbItem.pkId.takeIf { it != 0 }
                )
            }

        Log.d("LandeVelViewModel", "recalculateDisplayList dayOfWeek: $dayOfWeek")
        val pendingProcessDataList =
            pendingChanges.filter { it.dayOfWeek == dayOfWeek }
        Log.d(
            "LandeVelViewModel",
            "recalculateDisplayList pendingProcessDataList: $pendingProcessDataList"
        )
        // DELETE entries only hide rows. Every other queued edit of this day becomes a block that
        // carries its tempId and pkId, which applyRangeChange uses to find the edit again.
        for (edit in pendingProcessDataList) {
            if (edit.action == ChangeAction.DELETE) continue // 过滤待删除项
            displayDataList.add(
                LandeVelTimelineData(
                    edit.scene,
                    edit.startTime,
                    edit.endTime,
                    edit.endTime - edit.startTime,
                    edit.tempId,
                    edit.pkId
                )
            )
        }

        // 对显示列表按开始时间排序
        if (displayDataList.size > 1) {
            displayDataList.sortWith(Comparator { item1, item2 -> item1.startTime.compareTo(item2.startTime) })
        }

        // 填充空白时间段
        val fixedDisplayList = mutableListOf<LandeVelTimelineData>()
        // Gap filling starts at 0 and inserts a block with no scene wherever the next start
        // differs from the last end, then pads the timeline to 86400. For example, blocks at
        // 3600..7200 and 10800..14400 give gaps at 0..3600, 7200..10800 and 14400..86400. An empty
        // day yields an empty list, with no gap block at all.
        var previousEnd = 0L
        for (i in displayDataList.indices) {
            val current = displayDataList[i]
            val currentStart = current.startTime
            val currentEnd = current.endTime

            // 如果当前块开始时间大于上个块结束时间，填充中间空白
            if (currentStart != previousEnd) {
                val gapLength = currentStart - previousEnd
                fixedDisplayList.add(
                    LandeVelTimelineData(
                        null,
                        previousEnd,
                        currentStart,
                        gapLength, null, null
                    )
                )
            }
            fixedDisplayList.add(current)

            // 最后一块，如果未填满24小时则填充末尾空白
            if (i == displayDataList.lastIndex) {
                if (currentEnd < 86400.0f) {
                    val finalGapLength = 86400 - currentEnd
                    fixedDisplayList.add(
                        LandeVelTimelineData(
                            null,
                            currentEnd,
                            86400L,
                            finalGapLength, null, null
                        )
                    )
                }
            }
            previousEnd = currentEnd
        }
        Log.d("LandeVelViewModel", "recalculateDisplayList displayDataList: $displayDataList")
        // Assigning value uses setValue, which LiveData allows only on the main thread.
        displayData.value = fixedDisplayList.toList()
    }

    /**
     * 选择星期
     * @param day 选中的星期（为null时刷新当前显示）
     */
    suspend fun selectDayOfWeek(day: DayOfWeek?) {
        val dayToUse = day ?: selectedDayOfWeek.value
        // The flow is updated before recalculating, because recalculateDisplayList reads the day
        // from selectedDayOfWeek; a null day keeps the current one and only refreshes the display.
        selectedDayOfWeek.emit(dayToUse)
        recalculateDisplayList()
    }

    /**
     * 提交所有变更到设备
     */
    suspend fun submitChanges() {
        // Days are sent in DayOfWeek order, Monday to Sunday, with one syncAiClockParameters call
        // for each day that has stored rows. Days missing from the map are skipped, and nothing is
        // sent if the map is null. Only dayParameterMap is read here, not pendingChanges.
        for (dayOfWeek in DayOfWeek.entries) {
            val equipmentAiParameters = dayParameterMap?.get(dayOfWeek) ?: continue
            val aiParameters = equipmentAiParameters.toAiParameterList()
            welnomexRepository.syncAiClockParameters(aiParameters)
        }
    }

    /**
     * 保存当前拖动编辑的参数
     */
    fun saveChanges(): MutableLiveData<Boolean> {
        // A new LiveData on each call, shadowing the saveStatus field; it receives true after
        // every day has been sent.
        val saveStatus = MutableLiveData<Boolean>()
        // The coroutine runs on Dispatchers.IO, which is why postValue is used rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            submitChanges()
            saveStatus.postValue(true)
        }
        return saveStatus
    }

    /**
     * Loads the device and the day to edit (LoadLocalEquipment.kt); the result is posted to
     * [saveStatus], which is returned for the fragment to observe.
     */
    fun loadEquipmentFromLocal(
        equipmentId: Int,
        selectedDate: DayOfWeek?
    ): MutableLiveData<NetworkResult<DeviceControlEquipmentDto?>> {
        saveStatus.initialize("LoadLocalEquipment")
        viewModelScope.launch { loadLocalEquipment(equipmentId, selectedDate) }
        // Because the shared field is returned, observers from earlier calls also receive this
        // load's result.
        return saveStatus
    }

    /** Drops every queued edit, saved or not. */
    fun resetPendingChanges() {
        // displayData is not refreshed here; recalculateDisplayList must run to show the stored
        // rows again.
        pendingChanges.clear()
    }

    /** Queues the recommended plan for the shown day (SeedDefaultAiParameters.kt). */
    fun useRecommended() {
        viewModelScope.launch { seedDefaultAiParameters() }
    }

    /** Queues the deletion of every block of the shown day and shows the emptied day. */
    fun clearCurrentScenes() {
        // The order matters: the DELETE entries must be queued before recalculateDisplayList reads
        // the queue.
        clearSelectedDay()
        recalculateDisplayList()
    }

    /** Copies the shown day to [dayOfWeeks] (SyncCurrentAiParametersToWeekday.kt). */
    fun syncEquipmentToDayOfWeeks(dayOfWeeks: List<DayOfWeek>): MutableLiveData<NetworkResult<Unit?>> {
        // A new status on each call, so each copy request can be observed on its own.
        val status = MutableLiveData<NetworkResult<Unit?>>()
        status.initialize("SyncCurrentAiParametersToWeekday")
        viewModelScope.launch { syncCurrentAiParametersToWeekday(status, dayOfWeeks) }
        return status
    }

    /** Deletes one block of the shown day (DeleteSceneCoroutine). */
    @Suppress("UNCHECKED_CAST")
    fun deleteScene(scene: VelsaRenScene, startTime: Long, endTime: Long, pkId: Int?, tempId: Long?) {
        // The DeleteSceneCoroutine instance, which is given this view model, runs as the coroutine
        // body; the unchecked cast lets launch accept it.
        viewModelScope.launch(
            block = DeleteSceneCoroutine(scene, startTime, endTime, pkId, tempId, this, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Saves the queued edits: first to the database (SaveChanges.kt), then the stored days to
     * the lamp ([saveChanges] → [submitChanges]), so that the lamp gets the edits.
     */
    fun saveSceneChanges(): MutableLiveData<NetworkResult<Unit?>> {
        val status = MutableLiveData<NetworkResult<Unit?>>()
        status.initialize("SaveChanges")
        viewModelScope.launch {
            // This call takes a status argument, so it resolves to the imported saveChanges
            // extension rather than the member. The next line has no arguments and calls the
            // member, which starts its own IO coroutine to run submitChanges after this call
            // returns. That member's Boolean LiveData is dropped, so status is all the caller
            // sees.
            saveChanges(status)
            saveChanges()
        }
        return status
    }
}
