/*
 * Supplies a SystemDataStore for dependency injection by passing the Context from the injected
 * provider to DataStoreModule.INSTANCE. get() resolves that Context and delegates to the static
 * providerSystemDataStore, which can also be called directly with a Context.
 */
package com.wellano.model.local.datastore;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProviderSystemDataStoreFactory implements Provider<SystemDataStore> {
  private final Provider<Context> appContextProvider;

  public DataStoreModule_ProviderSystemDataStoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SystemDataStore get() {
    // Nothing is cached here, so each get() asks the module again.
    return providerSystemDataStore((Context) appContextProvider.get());
  }

  public static DataStoreModule_ProviderSystemDataStoreFactory create(
      Provider<Context> appContextProvider) {
    return new DataStoreModule_ProviderSystemDataStoreFactory(appContextProvider);
  }

  public static SystemDataStore providerSystemDataStore(Context appContext) {
    SystemDataStore store = DataStoreModule.INSTANCE.providerSystemDataStore(appContext);
    // Fails if the module handed back null
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
