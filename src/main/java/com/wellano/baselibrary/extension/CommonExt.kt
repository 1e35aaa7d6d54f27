/*
 * Gson helpers for reified generic types and null-keeping serialization, plus number formatting,
 * Compose state toggling and URL query building.
 */
package com.wellano.baselibrary.extension

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.URLEncoder
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import com.google.gson.GsonBuilder

inline fun <reified T> Gson.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

/**
 * Uses the static type T, not the runtime class of obj.
 */
inline fun <reified T> className(obj: T): String = T::class.java.simpleName

fun Double.toIntString(): String {
    // Whole values drop the fraction: 3.0 gives "3", while 2.5 stays "2.5".
    return if (this % 1 == 0.0) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

/**
 * Builds a new Gson per call; a null receiver or a throwing serialization gives null.
 */
fun <T> T?.toJson(pretty: Boolean = false): String? {
    return if (this == null) null else try {
        val gson = GsonBuilder().apply {
            serializeNulls()
            if (pretty) setPrettyPrinting()
        }.create()
        gson.toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun MutableState<Boolean>.toggle(): Boolean {
    val toggled = !value
    value = toggled
    return toggled
}

fun HashMap<String, Any?>.toUrlQuery(): String {
    val paramList = mutableListOf<String>()
    forEach { (key, value) ->
        value?.let {
            // Null values are skipped; others are JSON-encoded, then URL-encoded, so the string a
            // becomes %22a%22.
            paramList.add(key + "=" + URLEncoder.encode(it.toJson(), "utf-8"))
        }
    }
    return paramList.joinToString("&")
}
