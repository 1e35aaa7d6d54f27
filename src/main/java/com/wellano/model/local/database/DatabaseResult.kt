/*
 * Wraps the outcome of a database call with a tag chosen by the caller, so results can be told
 * apart. A value built with only a tag starts as CREATE with no data. success fills only data,
 * while error fills error and message and leaves data null, so callers should branch on status.
 */
package com.wellano.model.local.database

import com.wellano.model.network.api.response.CommonResponse

data class DatabaseResult<out T>(
    val tag: String,
    val status: Status = Status.CREATE,
    val data: T? = null,
    val error: CommonResponse? = null,
    val message: String? = null
) {
    enum class Status {
        CREATE,
        SUCCESS,
        ERROR
    }

    override fun toString(): String {
        return "Result(tag=$tag, status=$status, message=$message, data=$data, error=$error)"
    }

    companion object {
        fun <T> success(tag: String, data: T): DatabaseResult<T> {
            return DatabaseResult(tag, Status.SUCCESS, data)
        }

        fun <T> error(tag: String, message: String, error: CommonResponse?): DatabaseResult<T> {
            return DatabaseResult(tag, Status.ERROR, null, error, message)
        }
    }
}
