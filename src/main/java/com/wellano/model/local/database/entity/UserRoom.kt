/*
 * Room entity for one stored room row; leaving pkId at 0 lets Room generate the key, and every
 * other column may be null.
 */
package com.wellano.model.local.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = UserRoom.TABLE_NAME)
data class UserRoom(
    @PrimaryKey(autoGenerate = true)
    val pkId: Int = 0,
    val roomID: Int? = null,
    val order: String? = null,
    val roomName: String? = null,
    val updateTime: String? = null,
) {
    companion object {
        const val TABLE_NAME = "UserRoom"
    }
}
