/*
 * Builds UserLocalDataSource objects on demand from a provider of SystemDataStore; get() fetches a
 * store from that provider on each call and hands it to newInstance, so no instance is cached
 * here.
 */
package com.wellano.model.local.datasource;

import com.wellano.model.local.datastore.SystemDataStore;

public final class UserLocalDataSource_Factory implements javax.inject.Provider {
  private final javax.inject.Provider systemDataStoreProvider;

  public UserLocalDataSource_Factory(javax.inject.Provider systemDataStoreProvider) {
    this.systemDataStoreProvider = systemDataStoreProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // The provider is untyped, so a result that is not a SystemDataStore fails this cast with a
    // ClassCastException before any data source is made.
    return newInstance((SystemDataStore) systemDataStoreProvider.get());
  }

  public static UserLocalDataSource_Factory create(
      javax.inject.Provider systemDataStoreProvider) {
    return new UserLocalDataSource_Factory(systemDataStoreProvider);
  }

  public static UserLocalDataSource newInstance(SystemDataStore systemDataStore) {
    return new UserLocalDataSource(systemDataStore);
  }
}
