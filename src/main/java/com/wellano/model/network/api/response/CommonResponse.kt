/*
 * Response envelope whose status defaults to "error"; decodedMessage alone is mutable.
 */
package com.wellano.model.network.api.response

data class CommonResponse(
    val status: String = "error",
    val message: String? = null,
    var decodedMessage: BaseCommonMessage? = null,
)
