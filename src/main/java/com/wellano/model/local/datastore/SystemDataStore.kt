/*
 * Stores and reads typed settings in a Preferences DataStore named system_datastore_preferences,
 * exposing reads as Flows and writes as suspending edits. Every getter builds the same chain over
 * the store's data: catchAndEmitEmpty turns an IOException into empty preferences, then getValue
 * picks the typed key or the caller's default. The Async variants return just the first emission.
 * Maps and objects are kept as JSON strings: saveObject writes toJson output, and getMap and
 * getObject parse it leniently with Gson. Passing null to any save removes the key.
 */
package com.wellano.model.local.datastore

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.wellano.baselibrary.extension.toJson
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Declared at top level so the delegate keeps a single DataStore for this file, shared by every
 * SystemDataStore instance.
 */
private val Context.systemDataStore by preferencesDataStore(name = "system_datastore_preferences")

class SystemDataStore(private val context: Context) {

    // Read errors yield empty preferences instead of failing the flow
    private fun catchAndEmitEmpty(flow: Flow<Preferences>) =
        flow.catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                // After this emission the flow completes, so collectors get the defaults once and
                // see no later changes.
                emit(emptyPreferences())
            } else {
                // Other failures, including coroutine cancellation, still propagate to the
                // collector.
                throw exception
            }
        }

    // getBoolean always passes a non-null default, so nothing is dropped there; this only narrows
    // its Flow type to non-null Boolean.
    private fun <T: Any> nonNullable(flow: Flow<T?>) = flow.filter { it != null }.map { it!! }

    // A stored value wins, and the default appears only when the key is absent. For example,
    // getInteger("n", 5) emits 5 until saveInteger("n", 3) runs, and then it emits 3.
    private fun <T> getValue(flow: Flow<Preferences>, key: Preferences.Key<T>, defaultValue: T?)
        = flow.map { prefs -> prefs[key] ?: defaultValue }

    private fun <T> updateOrDelete(prefs: MutablePreferences, key: Preferences.Key<T>, value: T?) {
        if (value != null) {
            prefs[key] = value
        } else {
            prefs.remove(key)
        }
    }

    fun getBoolean(key: String, value: Boolean = false) = nonNullable(getValue(catchAndEmitEmpty(context.systemDataStore.data), booleanPreferencesKey(key), value))
    suspend fun getBooleanAsync(key: String, value: Boolean = false) = getBoolean(key, value).first()
    fun getFloat(key: String, value: Float? = null) = getValue(catchAndEmitEmpty(context.systemDataStore.data), floatPreferencesKey(key), value)
    suspend fun getFloatAsync(key: String, value: Float? = null) = getFloat(key, value).first()
    fun getInteger(key: String, value: Int? = null) = getValue(catchAndEmitEmpty(context.systemDataStore.data), intPreferencesKey(key), value)
    suspend fun getIntegerAsync(key: String, value: Int? = null) = getInteger(key, value).first()
    fun getMap(key: String, value: Any? = null)
        = getString(key, value?.toJson()).map {
            try {
                GsonBuilder().run {
                    setLenient()
                    create().fromJson<HashMap<Any, Any>>(it, object: TypeToken<HashMap<Any, Any>>(){}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    suspend fun getMapAsync(key: String, value: Map<Any, Any>? = null): Map<Any, Any>? = getMap(key, value).first()
    // Reified T lets the TypeToken capture the caller's concrete type at each call site, including
    // generic types such as List of a model class.
    inline fun <reified T> getObject(key: String, value: T? = null)
        = getString(key, value?.toJson()).map {
            try {
                GsonBuilder().run {
                    setLenient()
                    create().fromJson<T>(it, object: TypeToken<T>(){}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    suspend inline fun <reified T> getObjectAsync(key: String, value: T? = null) = getObject(key, value).first()
    fun getString(key: String, value: String? = null) = getValue(catchAndEmitEmpty(context.systemDataStore.data), stringPreferencesKey(key), value)
    suspend fun getStringAsync(key: String, value: String? = null) = getString(key, value).first()

    suspend fun saveBoolean(key: String, value: Boolean?) { context.systemDataStore.edit { preferences -> updateOrDelete(preferences, booleanPreferencesKey(key), value) } }
    suspend fun saveFloat(key: String, value: Float?) { context.systemDataStore.edit { preferences -> updateOrDelete(preferences, floatPreferencesKey(key), value) } }
    suspend fun saveInteger(key: String, value: Int?) { context.systemDataStore.edit { preferences -> updateOrDelete(preferences, intPreferencesKey(key), value) } }
    // Unlike the other savers, this one serialises value with toJson and stores the result under a
    // string key. getString on the same key returns the raw JSON, while getMap and getObject parse
    // it back.
    suspend fun saveObject(key: String, value: Any?) { context.systemDataStore.edit { preferences -> updateOrDelete(preferences, stringPreferencesKey(key), value.toJson()) } }
    suspend fun saveString(key: String, value: String?) { context.systemDataStore.edit { preferences -> updateOrDelete(preferences, stringPreferencesKey(key), value) } }
}
