package com.wellano.model.network.api.response.user

import com.wellano.model.network.api.response.BaseCommonMessage
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Create equipment response message
 *
 * @property deviceIds List<Int>? all device IDs created/operated
 * @property failures List<String>? all device numbers that are not created/operated
 *
 * @constructor Create empty Create equipment response message
 */
data class CreateEquipmentResponseMessage(
    @FieldAlias("deviceIds") val deviceIds: List<Int>? = null,        //	所有已创建/操作的设备ID
    @FieldAlias("failures") val failures: List<String>? = null,	//	所有未创建/操作的设备编号
) : BaseCommonMessage() {

    // Includes the inherited status fields alongside the data fields
    override fun toString(): String =
        "CreateEquipmentResponseMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc" +
            ", deviceIds=$deviceIds, failures=$failures)"
}
