/*
 * Helpers that take a single emission from a LiveData, either by blocking the caller with a
 * timeout or through a lifecycle-bound observer.
 */
package com.wellano.baselibrary.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

fun <T> LiveData<T>.getOrAwaitValue(
    time: Long = 2, timeUnit: TimeUnit = TimeUnit.SECONDS
): T {
    var data: T? = null
    val latch = CountDownLatch(1)
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            data = value
            latch.countDown()
            removeObserver(this)
        }
    }
    observeForever(observer)
    // Waits up to 2 seconds by default; on timeout the observer is removed before throwing, so it
    // does not stay registered.
    if (!latch.await(time, timeUnit)) {
        removeObserver(observer)
        throw TimeoutException("Timeout: $time $timeUnit")
    }
    @Suppress("UNCHECKED_CAST")
    return data as T
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            // Removing first means only one value is forwarded, even if the callback posts a new
            // value.
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}
