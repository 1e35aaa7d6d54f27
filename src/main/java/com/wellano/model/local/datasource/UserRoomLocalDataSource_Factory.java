package com.wellano.model.local.datasource;

import com.wellano.model.local.database.SystemDatabase;

public final class UserRoomLocalDataSource_Factory implements pc.a_2 {
  private final pc.a_2 databaseProvider;

  public UserRoomLocalDataSource_Factory(pc.a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRoomLocalDataSource get() {
    return newInstance((SystemDatabase) databaseProvider.get());
  }

  public static UserRoomLocalDataSource_Factory create(
      pc.a_2 databaseProvider) {
    return new UserRoomLocalDataSource_Factory(databaseProvider);
  }

  public static UserRoomLocalDataSource newInstance(SystemDatabase database) {
    return new UserRoomLocalDataSource(database);
  }
}
