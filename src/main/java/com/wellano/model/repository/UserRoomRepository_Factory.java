/*
 * Supplies UserRoomRepository objects through the Provider contract from a user remote source, a
 * room local source and a user local source. get resolves all three providers on each call and
 * passes the results to newInstance. create and the constructor only store the providers.
 */
package com.wellano.model.repository;

import com.wellano.model.local.datasource.UserLocalDataSource;
import com.wellano.model.local.datasource.UserRoomLocalDataSource;
import com.wellano.model.network.datasource.UserRemoteDataSource;

import javax.inject.Provider;

public final class UserRoomRepository_Factory implements Provider<UserRoomRepository> {
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  /**
   * The room local provider sits between the two user providers, matching the repository
   * constructor's parameter order.
   */
  private final Provider<UserRoomLocalDataSource> userRoomLocalDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public UserRoomRepository_Factory(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserRoomLocalDataSource> userRoomLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.userRoomLocalDataSourceProvider = userRoomLocalDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public UserRoomRepository get() {
    // Providers are asked left to right, and an exception from any one of them stops construction
    // and propagates to the caller.
    return newInstance(userRemoteDataSourceProvider.get(), userRoomLocalDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static UserRoomRepository_Factory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserRoomLocalDataSource> userRoomLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new UserRoomRepository_Factory(userRemoteDataSourceProvider, userRoomLocalDataSourceProvider, userLocalDataSourceProvider);
  }

  public static UserRoomRepository newInstance(UserRemoteDataSource userRemoteDataSource,
      UserRoomLocalDataSource userRoomLocalDataSource, UserLocalDataSource userLocalDataSource) {
    // No dependency is checked or wrapped, and each goes straight to the constructor.
    return new UserRoomRepository(userRemoteDataSource, userRoomLocalDataSource, userLocalDataSource);
  }
}
