package com.wellano.baselibrary.extension

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.Objects
import kc.g_2
import r9.j_2
import r9.o_2
import r9.p_2

/**
 * An anonymous TypeToken keeps T's generic arguments that erasure would drop.
 */
inline fun <reified T> o_2.fromJson(json: String): T =
    fromJson(json, object : TypeToken<T>() {}.type)

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

inline fun <reified T> className(obj: T): String = T::class.java.simpleName

fun Double.toIntString(): String {
    // Whole values drop the decimal: 3.0 becomes "3", 3.5 stays "3.5".
    return if (this % 1 == 0.0) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

fun <T> T?.toJson(pretty: Boolean = false): String? {
    // Null input and serialization failures both yield null.
    return if (this == null) null else try {
        val gson = p_2().apply {
            k = 1
            if (pretty) j = Objects.requireNonNull(j_2.e)
        }.a()
        gson.g(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun g_2<Boolean>.toggle(): Boolean {
    val toggled = !get()
    g(toggled)
    return toggled
}

fun HashMap<String, Any?>.toUrlQuery(): String {
    val paramList = mutableListOf<String>()
    forEach { (key, value) ->
        value?.let {
            // Null values are skipped; the others are JSON-encoded, then URL-encoded.
            paramList.add(key + "=" + URLEncoder.encode(it.toJson(), "utf-8"))
        }
    }
    return paramList.joinToString("&")
}
