/*
 * Builds EquipmentLocalDataSource objects on demand from a provider of SystemDatabase; get() asks
 * that provider for a database each time and passes it to newInstance, so every call yields a new
 * data source.
 */
package com.wellano.model.local.datasource;

import com.wellano.model.local.database.SystemDatabase;

public final class EquipmentLocalDataSource_Factory implements javax.inject.Provider {
  private final javax.inject.Provider databaseProvider;

  public EquipmentLocalDataSource_Factory(javax.inject.Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EquipmentLocalDataSource get() {
    // The raw provider's result is cast, so a provider yielding anything but a SystemDatabase
    // fails here with a ClassCastException.
    return newInstance((SystemDatabase) databaseProvider.get());
  }

  public static EquipmentLocalDataSource_Factory create(javax.inject.Provider databaseProvider) {
    return new EquipmentLocalDataSource_Factory(databaseProvider);
  }

  public static EquipmentLocalDataSource newInstance(SystemDatabase database) {
    return new EquipmentLocalDataSource(database);
  }
}
