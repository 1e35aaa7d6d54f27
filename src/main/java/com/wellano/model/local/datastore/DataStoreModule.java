/*
 * Supplies SystemDataStore objects through one shared instance; each call builds a new store from
 * the given Context.
 */
package com.wellano.model.local.datastore;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class DataStoreModule {
    public static final DataStoreModule INSTANCE = new DataStoreModule();

    private DataStoreModule() {
    }

    public final SystemDataStore providerSystemDataStore(Context appContext) {
        // A null context throws here, before any store is built.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        return new SystemDataStore(appContext);
    }
}
