/*
 * Supplies AuthRepository objects through the Provider contract. It holds one provider per
 * constructor dependency, and on each get it resolves all four and passes them to newInstance. The
 * static create builds the factory from providers. newInstance skips providers entirely, for
 * callers that already hold the dependencies.
 */
package com.wellano.model.repository;

import com.wellano.model.local.database.SystemDatabase;
import com.wellano.model.local.datasource.UserLocalDataSource;
import com.wellano.model.network.datasource.AuthRemoteDataSource;
import com.wellano.model.network.datasource.UserRemoteDataSource;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Provider<AuthRepository> {
  /**
   * The four provider fields are set once in the constructor and never reassigned. Their order
   * matches the AuthRepository constructor's parameter order.
   */
  private final Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<SystemDatabase> systemDatabaseProvider;

  public AuthRepository_Factory(Provider<AuthRemoteDataSource> authRemoteDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<SystemDatabase> systemDatabaseProvider) {
    this.authRemoteDataSourceProvider = authRemoteDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.systemDatabaseProvider = systemDatabaseProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in argument order.
    // If one throws, the later ones are not called and no repository is built.
    return newInstance(authRemoteDataSourceProvider.get(), userRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get(), systemDatabaseProvider.get());
  }

  public static AuthRepository_Factory create(
      Provider<AuthRemoteDataSource> authRemoteDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<SystemDatabase> systemDatabaseProvider) {
    return new AuthRepository_Factory(authRemoteDataSourceProvider, userRemoteDataSourceProvider, userLocalDataSourceProvider, systemDatabaseProvider);
  }

  /**
   * Forwards the ready dependencies unchanged, in the same order, to the AuthRepository
   * constructor. Nothing is checked for null here.
   */
  public static AuthRepository newInstance(AuthRemoteDataSource authRemoteDataSource,
      UserRemoteDataSource userRemoteDataSource, UserLocalDataSource userLocalDataSource,
      SystemDatabase systemDatabase) {
    return new AuthRepository(authRemoteDataSource, userRemoteDataSource, userLocalDataSource, systemDatabase);
  }
}
