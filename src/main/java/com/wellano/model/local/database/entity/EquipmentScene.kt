/*
 * Room entity for a device's lighting scene, holding a name plus brightness and temperature for a
 * top and a bottom light. deviceId is indexed without uniqueness, so one device can own many scene
 * rows.
 */
package com.wellano.model.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = EquipmentScene.TABLE_NAME,
    indices = [Index(value = ["deviceId"])]
)
data class EquipmentScene(
    @PrimaryKey(autoGenerate = true)
    val pkId: Int = 0,

    @ColumnInfo
    val deviceId: Int? = null,

    @ColumnInfo
    val customTag: Int? = null,

    @ColumnInfo
    var name: String? = null,

    @ColumnInfo
    var topLightBrightness: Int? = null,

    @ColumnInfo
    var topLightTemperature: Int? = null,

    @ColumnInfo
    var  bottomLightBrightness: Int? = null,

    @ColumnInfo
    var  bottomLightTemperature: Int? = null,
) {
    companion object {
        const val TABLE_NAME = "EquipmentScene"
    }
}
