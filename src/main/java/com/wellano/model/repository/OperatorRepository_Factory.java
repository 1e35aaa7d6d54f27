/*
 * Supplies OperatorRepository objects through the Provider contract from three sources: user
 * remote, user local and operator local. The constructor only stores the providers, and nothing is
 * resolved until get. get asks each provider once per call and forwards the results to
 * newInstance.
 */
package com.wellano.model.repository;

import com.wellano.model.local.datasource.OperatorLocalDataSource;
import com.wellano.model.local.datasource.UserLocalDataSource;
import com.wellano.model.network.datasource.UserRemoteDataSource;

import javax.inject.Provider;

public final class OperatorRepository_Factory implements Provider<OperatorRepository> {
  /**
   * The field order mirrors both the constructor and the OperatorRepository parameter order.
   */
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<OperatorLocalDataSource> operatorLocalDataSourceProvider;

  public OperatorRepository_Factory(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<OperatorLocalDataSource> operatorLocalDataSourceProvider) {
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.operatorLocalDataSourceProvider = operatorLocalDataSourceProvider;
  }

  @Override
  public OperatorRepository get() {
    // Resolution runs left to right, so the operator local provider is asked last and is skipped
    // if an earlier provider throws.
    return newInstance(userRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get(), operatorLocalDataSourceProvider.get());
  }

  public static OperatorRepository_Factory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<OperatorLocalDataSource> operatorLocalDataSourceProvider) {
    return new OperatorRepository_Factory(userRemoteDataSourceProvider, userLocalDataSourceProvider, operatorLocalDataSourceProvider);
  }

  public static OperatorRepository newInstance(UserRemoteDataSource userRemoteDataSource,
      UserLocalDataSource userLocalDataSource,
      OperatorLocalDataSource operatorLocalDataSource) {
    // Passes the three dependencies to the constructor unchanged.
    return new OperatorRepository(userRemoteDataSource, userLocalDataSource, operatorLocalDataSource);
  }
}
