/*
 * Adds status checks and chainable callbacks to NetworkResult. Each on-handler returns the same
 * receiver via apply, so calls chain and only the handler that matches the status runs its action.
 * ERROR results are split: those whose statusCode matches the token-failure code go only to
 * onLoginTokenExpired, and the rest go to onError.
 */
package com.wellano.extension

import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode

// ===============================
// Status check properties
// ===============================

val <T> NetworkResult<T>.isSuccessful: Boolean
    get() = status == NetworkResult.Status.SUCCESS

/**
 * Each check compares only status against one enum constant, so at most one of these six is true
 * for a given result.
 */
val <T> NetworkResult<T>.isFailed: Boolean
    get() = status == NetworkResult.Status.ERROR

val <T> NetworkResult<T>.isLoading: Boolean
    get() = status == NetworkResult.Status.LOADING

val <T> NetworkResult<T>.isCancelled: Boolean
    get() = status == NetworkResult.Status.CANCEL

val <T> NetworkResult<T>.isPending: Boolean
    get() = status == NetworkResult.Status.PENDING

val <T> NetworkResult<T>.isFinished: Boolean
    get() = status == NetworkResult.Status.FINISH

// An error with status code 409 means the login token has expired
val <T> NetworkResult<T>.isLoginTokenExpired: Boolean
    get() = status == NetworkResult.Status.ERROR && statusCode == StatusCode.ERROR_TOKEN_FAILED.code

// ===============================
// Status handling functions
// ===============================

suspend fun <T> NetworkResult<T>.onCancel(action: suspend () -> Unit): NetworkResult<T> = apply {
    // The action runs in the caller's coroutine before the receiver is returned, and any exception
    // it throws propagates out of the chain.
    if (isCancelled) action()
}

suspend fun <T> NetworkResult<T>.onError(action: suspend (String?, CommonResponse?, Int?) -> Unit): NetworkResult<T> = apply {
    // Token-expired errors are skipped here, so a chain with both handlers runs only one of them.
    // An error with a null statusCode still reaches this action.
    if (isFailed && !isLoginTokenExpired) action(message, error, statusCode)
}

suspend fun <T> NetworkResult<T>.onFinish(action: suspend () -> Unit): NetworkResult<T> = apply {
    if (isFinished) action()
}

suspend fun <T> NetworkResult<T>.onLoading(action: suspend () -> Unit): NetworkResult<T> = apply {
    if (isLoading) action()
}

suspend fun <T> NetworkResult<T>.onLoginTokenExpired(action: suspend (String?, CommonResponse?) -> Unit): NetworkResult<T> = apply {
    // Unlike onError, the status code is not passed, since here it is always the token-failure
    // code.
    if (isLoginTokenExpired) action(message, error)
}

suspend fun <T> NetworkResult<T>.onPending(action: suspend () -> Unit): NetworkResult<T> = apply {
    if (isPending) action()
}

suspend fun <T> NetworkResult<T>.onSuccess(action: suspend (T?) -> Unit): NetworkResult<T> = apply {
    // Data is passed as it is and may be null even on success.
    if (isSuccessful) action(data)
}

/**
 * The list of a successful reply, or the default: an empty list when the call failed or sent none.
 */
fun <T> NetworkResult<DataCommonMessage<List<T>>>.handleWithDefaultEnable(): List<T> = data?.data.orEmpty()
