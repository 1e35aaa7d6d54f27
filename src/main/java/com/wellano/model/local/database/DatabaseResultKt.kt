@file:JvmName("DatabaseResultKt")

package com.wellano.model.local.database

import com.wellano.model.network.api.response.CommonResponse

import java.io.IOException

/**
 * IOException is caught before Exception, so its result is labelled "IOException". Any other
 * Exception becomes an ERROR result.
 */
suspend fun <T> getResponse(tag: String, data: suspend () -> T): DatabaseResult<T> {
    return try {
        DatabaseResult.success(tag, data())
    } catch (e: IOException) {
        e.printStackTrace()
        DatabaseResult.error(tag, "IOException", CommonResponse("error", e.message))
    } catch (e: Exception) {
        e.printStackTrace()
        DatabaseResult.error(tag, "Exception", CommonResponse("error", e.message))
    }
}
