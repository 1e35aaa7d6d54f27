/*
 * Builds UserRoomLocalDataSource objects on demand from a provider of SystemDatabase; get()
 * fetches a database from that provider on each call and passes it to newInstance, which
 * constructs a new data source.
 */
package com.wellano.model.local.datasource;

import com.wellano.model.local.database.SystemDatabase;

public final class UserRoomLocalDataSource_Factory implements javax.inject.Provider {
  private final javax.inject.Provider databaseProvider;

  public UserRoomLocalDataSource_Factory(javax.inject.Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserRoomLocalDataSource get() {
    // A provider result that is not a SystemDatabase fails this cast with a ClassCastException.
    return newInstance((SystemDatabase) databaseProvider.get());
  }

  public static UserRoomLocalDataSource_Factory create(
      javax.inject.Provider databaseProvider) {
    return new UserRoomLocalDataSource_Factory(databaseProvider);
  }

  public static UserRoomLocalDataSource newInstance(SystemDatabase database) {
    return new UserRoomLocalDataSource(database);
  }
}
