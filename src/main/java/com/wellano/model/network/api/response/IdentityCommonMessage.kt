/*
 * BaseCommonMessage subclass with an optional id read from the JSON key id. toString is overridden
 * because a data class's generated toString covers only id and would leave out the inherited
 * success, msgTitle and msgDesc.
 */
package com.wellano.model.network.api.response

import com.google.gson.annotations.SerializedName as FieldAlias

data class IdentityCommonMessage(
    @FieldAlias("id")
    val id: Int? = null,
) : BaseCommonMessage() {
    override fun toString(): String {
        return "IdentityCommonMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc, id=$id)"
    }
}
