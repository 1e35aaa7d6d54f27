/*
 * Holds the Gson-mapped reply to posting equipment: a deviceIDs map from string keys to integer
 * ids, or null if absent.
 */
package com.wellano.model.network.api.response.equipment

import com.wellano.model.network.api.response.BaseCommonMessage
import com.google.gson.annotations.SerializedName

data class PostEquipmentResponseMessage(
    @SerializedName("deviceIDs")
    val deviceIDs: Map<String, Int>? = null
) : BaseCommonMessage() {

    /**
     * Adds the inherited status fields, which the generated toString would omit.
     */
    override fun toString(): String =
        "PostEquipmentResponseMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc, deviceIDs=$deviceIDs)"
}
