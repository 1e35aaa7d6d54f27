/*
 * Room entity keeping one row of extra settings per device: the last selected scene and the time
 * pairs for two modes. defaultExt builds an unsaved row with preset values for seeding a device.
 */
package com.wellano.model.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index rejects a second row for the same deviceId, though SQLite still allows several
 * rows whose deviceId is null.
 */
@Entity(
    tableName = EquipmentExt.TABLE_NAME,
    indices = [Index(value = ["deviceId"], unique = true)]
)
data class EquipmentExt(
    @PrimaryKey(autoGenerate = true)
    val pkId: Int = 0,
    @ColumnInfo
    val deviceId: Int? = null,
    @ColumnInfo
    var latestSelectScene: Int? = null,
    // 光茄模式
    @ColumnInfo
    var lightTomatoModeWorkTime: Int? = null,
    @ColumnInfo
    var lightTomatoModeRestTime: Int? = null,
    // 绿色省电模式
    @ColumnInfo
    var greenPowerSaveModeOpenTime: Int? = null,
    @ColumnInfo
    var greenPowerSaveModeCloseTime: Int? = null,
) {
    companion object {
        const val TABLE_NAME = "EquipmentExt"

        /**
         * pkId stays 0, so Room generates the key when this row is inserted.
         */
        fun defaultExt(deviceId: Int): EquipmentExt {
            return EquipmentExt(
                deviceId = deviceId,
                latestSelectScene = 2,
                lightTomatoModeWorkTime = 45,
                lightTomatoModeRestTime = 10,
                greenPowerSaveModeOpenTime = 5,
                greenPowerSaveModeCloseTime = 25
            )
        }
    }
}
