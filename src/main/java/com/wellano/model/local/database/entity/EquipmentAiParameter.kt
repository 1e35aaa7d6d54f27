package com.wellano.model.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This literal repeats TABLE_NAME, so both must change together.
 */
@Entity(tableName = "EquipmentAiParameter")
data class EquipmentAiParameter(
    @ColumnInfo(name = "PkId")
    @PrimaryKey
    val pkId: Int = 0,

    @ColumnInfo(name = "DeviceId")
    val deviceId: Int? = null,

    @ColumnInfo(name = "WeekDate")
    var dayOfWeek: Int? = null,

    @ColumnInfo(name = "StartTime")
    var startTime: Long? = null,//开始时间

    @ColumnInfo(name = "EndTime")
    var endTime: Long? = null,//结束时间

    @ColumnInfo(name = "SceneType")
    var scene: Int? = null
) {
    companion object {
        const val TABLE_NAME: String = "EquipmentAiParameter"
    }
}
