package com.wellano.welnomex.viewmodel.dialog

import com.wellano.model.network.api.response.NetworkResult

/**
 * The results the scan dialog's model posts for the Bluetooth state, in the form it builds them:
 * a success carries [data].
 */
fun <T> NetworkResult.Companion.success(requestId: String, status: Int, data: T?): NetworkResult<T> =
    NetworkResult.success(requestId, status, data)

/** A failure, with [error] (a BleState or a text) as its message. */
fun <T> NetworkResult.Companion.error(requestId: String, status: Int, error: Any?): NetworkResult<T> =
    NetworkResult.error(requestId, status, error.toString(), null)
