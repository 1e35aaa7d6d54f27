/*
 * Helpers for reading a Serializable intent extra and an activity's simple class name.
 */
package com.wellano.baselibrary.extension

import android.app.Activity
import android.os.Build
import java.io.Serializable

fun <T : Serializable> Activity.getBundleData(
    key: String,
    clazz: Class<T>
): T? = when {
    // From API 33 the typed overload is used; below it, the untyped extra is cast unchecked.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        intent.getSerializableExtra(key, clazz)
    else -> {
        @Suppress("DEPRECATION")
        intent.getSerializableExtra(key) as T?
    }
}

fun Activity.simpleName(): String = this.javaClass.simpleName
