package com.wellano.model.network.api.response.user

import com.wellano.model.network.api.response.BaseCommonMessage
import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Create operator response message
 *
 * @property operatorID Int? Newly created operator ID
 *
 * @constructor Create empty Create operator response message
 */
data class CreateOperatorResponseMessage(
    @FieldAlias("operatorID") val operatorID: Int? = null,	//	新建的操作员ID
) : BaseCommonMessage() {

    // Includes the inherited status fields alongside the data field
    override fun toString(): String =
        "CreateOperatorResponseMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc" +
            ", operatorID=$operatorID)"
}
