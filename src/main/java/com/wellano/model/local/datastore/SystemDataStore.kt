package com.wellano.model.local.datastore

import android.content.Context
import u6.preferencesDataStore

/**
 * The name keys this store. Changing it leaves preferences saved under the old name unread.
 */
private val Context.systemDataStore by preferencesDataStore(name = "system_datastore_preferences")
