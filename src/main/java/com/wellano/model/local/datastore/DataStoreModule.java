package com.wellano.model.local.datastore;

import android.content.Context;

import auth.d_2;

public final class DataStoreModule {
    public static final DataStoreModule INSTANCE = new DataStoreModule();

    private DataStoreModule() {
    }

    public final SystemDataStore providerSystemDataStore(Context appContext) {
        d_2.l("appContext", appContext);
        return new SystemDataStore(appContext);
    }
}
