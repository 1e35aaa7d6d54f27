/*
 * Extension functions for LiveData holding NetworkResult: setters move a request through pending,
 * loading and the state built by NetworkResult.finish, and createCommonObserver turns each emitted
 * value into calls to the caller's callbacks on the main dispatcher. The chainable on* helpers act
 * on whatever value the LiveData holds when they are called. postResultThenFinish sets a result
 * and, 300 ms later, a finish state carrying the same fields, which is the step that lets a common
 * observer remove itself.
 */
package com.wellano.extension

import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Copies data, error, message and statusCode from result; with a null result every field is null
 * and only the tag carries over. Uses setValue, so it must run on the main thread.
 */
fun <T> MutableLiveData<NetworkResult<T>>.finish(tag: String, result: NetworkResult<T>? = null): MutableLiveData<NetworkResult<T>> {
    value = NetworkResult.finish(
        tag = tag,
        data = result?.data,
        error = result?.error,
        message = result?.message,
        statusCode = result?.statusCode
    )
    return this
}

fun <T> MutableLiveData<NetworkResult<T>>.initialize(tag: String): MutableLiveData<NetworkResult<T>> {
    // Set at once on the main thread, so an observer added right after this call sees the pending
    // state and not an earlier request's finish; other threads post it.
    if (Looper.myLooper() == Looper.getMainLooper()) value = NetworkResult.pending(tag) else postValue(NetworkResult.pending(tag))
    return this
}

fun <T> MutableLiveData<NetworkResult<T>>.loading(tag: String): MutableLiveData<NetworkResult<T>> {
    // setValue directly, so callers must already be on the main thread.
    value = NetworkResult.loading(tag)
    return this
}

fun <T> LiveData<NetworkResult<T>>.createCommonObserver(
    removeObserverOnFinish: Boolean = true,
    loadingMethod : () -> Unit = {},
    successMethod: (T?) -> Unit = {},
    errorMethod: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> },
    loginTokenExpiredMethod: (String) -> Unit = {},
    finishMethod: () -> Unit = {},
): Observer<NetworkResult<T>> {
    // A new observer object per call, so each request can attach and later detach its own
    // observer.
    val commonObserver = object : Observer<NetworkResult<T>> {
        override fun onChanged(value: NetworkResult<T>) {
            Log.d("LiveData", "CommonObserver.onChanged: $value")
            // Captured here because inside launch below, this is the CoroutineScope, not the
            // observer.
            val observer = this
            // Handlers run in a coroutine launched after onChanged returns, not inside it.
            CoroutineScope(Dispatchers.Main).launch {
                // For an expired login the text passed on is decodedMessage.msgDesc if present,
                // else response.message, else the handler's tag, else the tag of the emitted
                // value.
                value
                    .onLoading {
                        loadingMethod()
                    }
                    .onLoginTokenExpired { tag, response ->
                        loginTokenExpiredMethod(if (response?.decodedMessage?.msgDesc != null) response.decodedMessage?.msgDesc!! else if(response?.message != null) response.message!! else tag ?: value.tag)
                    }
                    .onSuccess {
                        successMethod(it)
                    }
                    .onError { tag, response, statusCode ->
                        errorMethod(tag, response, statusCode)
                    }
                    .onFinish {
                        // With the default true, one observer serves exactly one request and stops
                        // after its finish state.
                        if (removeObserverOnFinish) {
                            this@createCommonObserver.removeObserver(observer)
                        }
                        // Runs after removal, so a new observer attached here is not removed by
                        // this one.
                        finishMethod()
                    }
            }
        }
    }
    return commonObserver
}

/**
 * The form the activity, fragment and dialog helpers call: observes [data]'s results, whatever
 * its declared element type, and runs [loadingMethod] only when [showLoading] is set.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("createCommonObserverOf")
fun <T> createCommonObserver(
    data: LiveData<*>,
    showLoading: Boolean = true,
    loadingMethod: () -> Unit = {},
    successMethod: (T) -> Unit = {},
    errorMethod: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> },
    loginTokenExpiredMethod: (String) -> Unit = {},
    finishMethod: () -> Unit = {},
): Observer<Any?> = (data as LiveData<NetworkResult<T>>).createCommonObserver(
    loadingMethod = { if (showLoading) loadingMethod() },
    successMethod = successMethod as (T?) -> Unit,
    errorMethod = errorMethod,
    loginTokenExpiredMethod = loginTokenExpiredMethod,
    finishMethod = finishMethod,
) as Observer<Any?>

/**
 * These helpers read value at call time, not the value that triggered an observer; with a null
 * value the block is skipped. Both paths return this, so calls chain.
 */
suspend fun <T> LiveData<NetworkResult<T>>.onError(block: suspend (String?, CommonResponse?, Int?) -> Unit): LiveData<NetworkResult<T>> {
    value?.onError(block) ?: return this
    return this
}
suspend fun <T> LiveData<NetworkResult<T>>.onSuccess(block: suspend (T?) -> Unit): LiveData<NetworkResult<T>> {
    value?.onSuccess(block) ?: return this
    return this
}

suspend fun <T> LiveData<NetworkResult<T>>.onPending(block: suspend () -> Unit): LiveData<NetworkResult<T>> {
    value?.onPending(block) ?: return this
    return this
}

suspend fun <T> LiveData<NetworkResult<T>>.onLoading(block: suspend () -> Unit): LiveData<NetworkResult<T>> {
    value?.onLoading(block) ?: return this
    return this
}

suspend fun <T> LiveData<NetworkResult<T>>.onCancel(block: suspend () -> Unit): LiveData<NetworkResult<T>> {
    value?.onCancel(block) ?: return this
    return this
}

suspend fun <T> LiveData<NetworkResult<T>>.onFinish(block: suspend () -> Unit): LiveData<NetworkResult<T>> {
    value?.onFinish(block) ?: return this
    return this
}

suspend fun <T> LiveData<NetworkResult<T>>.onLoginTokenExpired(block: suspend (String?, CommonResponse?) -> Unit): LiveData<NetworkResult<T>> {
    value?.onLoginTokenExpired(block) ?: return this
    return this
}

/**
 * Posts [result] from any thread; unlike postResultThenFinish, no finish state follows, so the
 * observers stay.
 */
fun <T> MutableLiveData<T>.postResult(result: T): MutableLiveData<T> {
    // postValue lets this run off the main thread; several posts made before the main thread runs
    // deliver only the last.
    postValue(result)
    return this
}

suspend fun <T> MutableLiveData<NetworkResult<T>>.postResultThenFinish(result: NetworkResult<T>): MutableLiveData<NetworkResult<T>> {
    // setValue, so this suspend function must be called from the main thread.
    value = result
    // Keeps the result as the current value for 300 ms so observers handle it before the finish
    // state replaces it.
    delay(300)
    // Same tag and fields as result, e.g. a success with data D is followed by a finish still
    // holding D.
    return finish(result.tag, result)
}
