package datastore.edit

/**
 * Runs [block] on the preferences and marks the returned preferences as committed.
 */
internal suspend fun Preferences.setFlagOnEdit(block: suspend (Preferences) -> Preferences): Preferences {
    // block must return a MutablePreferences, or the cast below throws ClassCastException before
    // anything is marked committed.
    val t = block(this)
    (t as MutablePreferences).committed.set(true)
    return t
}
