package datastore.edit

import java.util.Collections

/**
 * Util method for initial mutable copy of preferences in edit.
 */
internal suspend fun Preferences.copyToMutable(
    block: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    // The receiver must be a MutablePreferences. toMutableMap builds a new map, so edits made by
    // block never reach the receiver's map.
    val mutablePreferences =
        MutablePreferences(
            Collections.unmodifiableMap((this as MutablePreferences).preferences).toMutableMap(),
            false
        )
    block(mutablePreferences)
    return mutablePreferences
}
