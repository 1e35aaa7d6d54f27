/*
 * Builds OperatorLocalDataSource objects on demand from a provider of SystemDatabase; get()
 * fetches a database from that provider on each call and hands it to newInstance, which constructs
 * a fresh data source.
 */
package com.wellano.model.local.datasource;

import com.wellano.model.local.database.SystemDatabase;

public final class OperatorLocalDataSource_Factory implements javax.inject.Provider {
  private final javax.inject.Provider databaseProvider;

  public OperatorLocalDataSource_Factory(javax.inject.Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OperatorLocalDataSource get() {
    // The provider is untyped, so a result that is not a SystemDatabase fails the cast with a
    // ClassCastException.
    return newInstance((SystemDatabase) databaseProvider.get());
  }

  public static OperatorLocalDataSource_Factory create(javax.inject.Provider databaseProvider) {
    return new OperatorLocalDataSource_Factory(databaseProvider);
  }

  public static OperatorLocalDataSource newInstance(SystemDatabase database) {
    return new OperatorLocalDataSource(database);
  }
}
