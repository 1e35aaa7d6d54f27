/*
 * Supplies GroupFriendRepository objects through the Provider contract, pairing a friend remote
 * source with the user local source. get resolves both providers and hands the results to
 * newInstance, and create is a static wrapper around the constructor.
 */
package com.wellano.model.repository;

import com.wellano.model.local.datasource.UserLocalDataSource;
import com.wellano.model.network.datasource.FriendRemoteDataSource;

import javax.inject.Provider;

public final class GroupFriendRepository_Factory implements Provider<GroupFriendRepository> {
  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public GroupFriendRepository_Factory(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public GroupFriendRepository get() {
    // Each call builds a new repository, and the friend provider is resolved before the user local
    // provider.
    return newInstance(friendRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static GroupFriendRepository_Factory create(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new GroupFriendRepository_Factory(friendRemoteDataSourceProvider, userLocalDataSourceProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static GroupFriendRepository newInstance(
      FriendRemoteDataSource friendRemoteDataSource, UserLocalDataSource userLocalDataSource) {
    return new GroupFriendRepository(friendRemoteDataSource, userLocalDataSource);
  }
}
