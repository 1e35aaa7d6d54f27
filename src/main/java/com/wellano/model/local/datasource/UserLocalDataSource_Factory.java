package com.wellano.model.local.datasource;

import com.wellano.model.local.datastore.SystemDataStore;

public final class UserLocalDataSource_Factory implements pc.a_2 {
  private final pc.a_2 systemDataStoreProvider;

  public UserLocalDataSource_Factory(pc.a_2 systemDataStoreProvider) {
    this.systemDataStoreProvider = systemDataStoreProvider;
  }

  @Override
  public UserLocalDataSource get() {
    return newInstance((SystemDataStore) systemDataStoreProvider.get());
  }

  public static UserLocalDataSource_Factory create(
      pc.a_2 systemDataStoreProvider) {
    return new UserLocalDataSource_Factory(systemDataStoreProvider);
  }

  public static UserLocalDataSource newInstance(SystemDataStore systemDataStore) {
    return new UserLocalDataSource(systemDataStore);
  }
}
