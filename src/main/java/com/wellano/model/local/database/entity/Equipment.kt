package com.wellano.model.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Some property names differ from their columns: password maps to OldPassword, versionId to
 * DeviceVersionId and type to DeviceType.
 */
@Entity(tableName = Equipment.TABLE_NAME)
data class Equipment(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "PkId")
    val pkId: Int = 0,

    @ColumnInfo(name = "DeviceId")
    val deviceId: Int? = null,

    @ColumnInfo(name = "DeviceName")
    val deviceName: String? = null,

    @ColumnInfo(name = "Mac")
    val mac: String? = null,

    @ColumnInfo(name = "OperatorId")
    val operatorId: Int? = null,

    @ColumnInfo(name = "RoomId")
    val roomId: Int? = null,

    @ColumnInfo(name = "OldPassword")
    val password: String? = null,

    @ColumnInfo(name = "Version")
    val version: Int? = null,

    @ColumnInfo(name = "Latitude")
    val latitude: Float? = null,

    @ColumnInfo(name = "Longitude")
    val longitude: Float? = null,

    @ColumnInfo(name = "UpdateTime")
    val updateTime: String? = null,

    @ColumnInfo(name = "RoomName")
    val roomName: String? = null,

    @ColumnInfo(name = "OperatorName")
    val operatorName: String? = null,

    @ColumnInfo(name = "Owner")
    val owner: Int? = null,

    @ColumnInfo(name = "DeviceVersionId")
    val versionId: Int? = null,

    @ColumnInfo(name = "OwnerId")
    val ownerId: Int? = null,

    @ColumnInfo(name = "DeviceType")
    val type: Int? = null
) {
    companion object {
        const val TABLE_NAME: String = "Equipment"
    }

    /**
     * A null room id and 0 both count as the default room. So Equipment() and Equipment(roomId =
     * 0) give true, while roomId = 3 gives false. This getter-only property has no backing field,
     * so it is not stored as a column.
     */
    val belongsToDefaultRoom: Boolean
        get() = roomId == null || roomId == 0
}
