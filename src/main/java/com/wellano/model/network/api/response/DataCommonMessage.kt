/*
 * Generic BaseCommonMessage with optional data of type T; toString also prints the inherited
 * success, msgTitle and msgDesc.
 */
package com.wellano.model.network.api.response

data class DataCommonMessage<T>(
    val data: T? = null,
) : BaseCommonMessage() {
    override fun toString(): String {
        return "DataCommonMessage(success=$success, msgTitle=$msgTitle, msgDesc=$msgDesc, data=$data)"
    }
}
