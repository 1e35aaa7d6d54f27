/*
 * Supplies GroupRepository objects through the Provider contract from a user remote source and a
 * user local source. get resolves the two providers and forwards them to newInstance, which calls
 * the constructor.
 */
package com.wellano.model.repository;

import com.wellano.model.local.datasource.UserLocalDataSource;
import com.wellano.model.network.datasource.UserRemoteDataSource;

import javax.inject.Provider;

public final class GroupRepository_Factory implements Provider<GroupRepository> {
  /**
   * Both providers are stored as given with no null check here, so a null provider only fails
   * later, when get runs.
   */
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public GroupRepository_Factory(Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public GroupRepository get() {
    return newInstance(userRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static GroupRepository_Factory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new GroupRepository_Factory(userRemoteDataSourceProvider, userLocalDataSourceProvider);
  }

  public static GroupRepository newInstance(UserRemoteDataSource userRemoteDataSource,
      UserLocalDataSource userLocalDataSource) {
    // The dependencies keep the constructor's order: remote first, local second.
    return new GroupRepository(userRemoteDataSource, userLocalDataSource);
  }
}
