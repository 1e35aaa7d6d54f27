package com.wellano.extension

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.wellano.model.network.api.response.NetworkResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "ViewModel.extension"

fun <T> ViewModel.executeNetworkRequest(
    tag: String,
    observableResponse: MutableLiveData<NetworkResult<T>>,
    preProcessing: suspend () -> Unit = {},
    request: suspend () -> NetworkResult<T>,
    onSuccess: suspend (NetworkResult<T>) -> NetworkResult<T> = { it },
    onFinished: suspend () -> Unit = {}
) {
    // Runs synchronously before launching, so observers added after this call see the pending
    // state even if the ViewModel is cleared and the coroutine is cancelled during the delay.
    observableResponse.initialize(tag)
    viewModelScope.launch {
        executeNetworkRequestBackground<T>(
            tag = tag,
            observableResponse = observableResponse,
            preProcessing = preProcessing,
            request = request,
            onSuccess = onSuccess,
            onFinished = onFinished
        )
    }
}

suspend fun <T> ViewModel.executeNetworkRequestBackground(
    tag: String,
    observableResponse: MutableLiveData<NetworkResult<T>>,
    preProcessing: suspend () -> Unit = {},
    request: suspend () -> NetworkResult<T>,
    onSuccess: suspend (NetworkResult<T>) -> NetworkResult<T> = { it },
    onFinished: suspend () -> Unit = {}
) {
    // short delay before reporting the loading state
    delay(300)
    // Assigning value instead of posting needs the main thread, so direct callers must already run
    // there, as viewModelScope does.
    observableResponse.value = NetworkResult.loading(tag)
    // perform preProcessing if any
    preProcessing()

    // call the data request method
    val result = request()
    Log.d(TAG, "executeNetworkRequest: invoke result=$result")

    // perform post processing to the result, if any
    val processed = onSuccess(result)
    Log.d(TAG, "executeNetworkRequest: postProcessing result=$processed")

    // If request or onSuccess throws, no result is posted and onFinished never runs.
    observableResponse.postResultThenFinish(processed)

    // call an optional method to run afterwards
    onFinished()
}
