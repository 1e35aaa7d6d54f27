/*
 * Supplies InviteRepository objects through the Provider contract. It takes the same friend remote
 * and user local providers as the group friend factory and follows the same path: get resolves
 * both, and newInstance builds the repository.
 */
package com.wellano.model.repository;

import com.wellano.model.local.datasource.UserLocalDataSource;
import com.wellano.model.network.datasource.FriendRemoteDataSource;

import javax.inject.Provider;

public final class InviteRepository_Factory implements Provider<InviteRepository> {
  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public InviteRepository_Factory(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public InviteRepository get() {
    // Every call resolves both providers again and returns a new InviteRepository rather than a
    // cached one.
    return newInstance(friendRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static InviteRepository_Factory create(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new InviteRepository_Factory(friendRemoteDataSourceProvider, userLocalDataSourceProvider);
  }

  /**
   * Plain constructor pass-through for callers holding ready dependencies.
   */
  public static InviteRepository newInstance(FriendRemoteDataSource friendRemoteDataSource,
      UserLocalDataSource userLocalDataSource) {
    return new InviteRepository(friendRemoteDataSource, userLocalDataSource);
  }
}
