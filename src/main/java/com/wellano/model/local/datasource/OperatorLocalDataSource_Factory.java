package com.wellano.model.local.datasource;

import com.wellano.model.local.database.SystemDatabase;

public final class OperatorLocalDataSource_Factory implements pc.a_2 {
  private final pc.a_2 databaseProvider;

  public OperatorLocalDataSource_Factory(pc.a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OperatorLocalDataSource get() {
    return newInstance((SystemDatabase) databaseProvider.get());
  }

  public static OperatorLocalDataSource_Factory create(pc.a_2 databaseProvider) {
    return new OperatorLocalDataSource_Factory(databaseProvider);
  }

  public static OperatorLocalDataSource newInstance(SystemDatabase database) {
    return new OperatorLocalDataSource(database);
  }
}
