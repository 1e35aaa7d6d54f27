package com.wellano.model.local.datastore;

import android.content.Context;

import kotlin.jvm.internal.k_2;

import pc.a_2;

/**
 * Each get() reads appContextProvider and asks DataStoreModule again. Nothing is cached here, so
 * reuse depends on the caller.
 */
public final class DataStoreModule_ProviderSystemDataStoreFactory implements a_2 {
  private final a_2 appContextProvider;

  public DataStoreModule_ProviderSystemDataStoreFactory(a_2 appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SystemDataStore get() {
    // appContextProvider must return a Context, or this cast throws ClassCastException.
    return providerSystemDataStore((Context) appContextProvider.get());
  }

  public static DataStoreModule_ProviderSystemDataStoreFactory create(
      a_2 appContextProvider) {
    return new DataStoreModule_ProviderSystemDataStoreFactory(appContextProvider);
  }

  /**
   * Static, so a store can be built without a factory instance.
   */
  public static SystemDataStore providerSystemDataStore(Context appContext) {
    SystemDataStore store = DataStoreModule.INSTANCE.providerSystemDataStore(appContext);
    // Fails if the module handed back null
    k_2.r(store);
    return store;
  }
}
