@file:JvmName("DatabaseResultKt")

package com.wellano.model.local.database

import com.wellano.model.network.api.response.CommonResponse

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * IOException is caught before Exception, so its result is labelled "IOException". Cancellation
 * is rethrown; any other Exception becomes an ERROR result.
 */
suspend fun <T> getResponse(tag: String, data: suspend () -> T): DatabaseResult<T> {
    return try {
        DatabaseResult.success(tag, data())
    } catch (e: IOException) {
        e.printStackTrace()
        DatabaseResult.error(tag, "IOException", CommonResponse("error", e.message))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        DatabaseResult.error(tag, "Exception", CommonResponse("error", e.message))
    }
}
