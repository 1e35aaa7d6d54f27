package com.wellano.model.network.api.response.user

import com.wellano.model.network.api.response.BaseCommonMessage

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Generated equals, hashCode and copy cover only user, not the inherited response fields.
 */
data class GetUserMessage(
    @FieldAlias("user")     val user : UserInfoData? = null,
): BaseCommonMessage() {

    // Includes the inherited response fields, which a data class would leave out
    override fun toString(): String {
        return "GetUserMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc, user=$user)"
    }
}
