package com.wellano.model.local.datasource;

import com.wellano.model.local.database.SystemDatabase;

public final class EquipmentLocalDataSource_Factory implements pc.a_2 {
  private final pc.a_2 databaseProvider;

  public EquipmentLocalDataSource_Factory(pc.a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EquipmentLocalDataSource get() {
    return newInstance((SystemDatabase) databaseProvider.get());
  }

  public static EquipmentLocalDataSource_Factory create(pc.a_2 databaseProvider) {
    return new EquipmentLocalDataSource_Factory(databaseProvider);
  }

  public static EquipmentLocalDataSource newInstance(SystemDatabase database) {
    return new EquipmentLocalDataSource(database);
  }
}
