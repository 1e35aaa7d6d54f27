package com.wellano.model.network.datasource;

import javax.inject.Provider;

import le.s0_2;

/**
 * Each get() asks retrofitProvider for a value and wraps it in a new AuthRemoteDataSource. Nothing
 * is cached here.
 */
public final class AuthRemoteDataSource_Factory implements Provider<AuthRemoteDataSource> {
  private final Provider<s0_2> retrofitProvider;

  public AuthRemoteDataSource_Factory(Provider<s0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }

  public static AuthRemoteDataSource_Factory create(Provider<s0_2> retrofitProvider) {
    return new AuthRemoteDataSource_Factory(retrofitProvider);
  }

  public static AuthRemoteDataSource newInstance(s0_2 retrofit) {
    return new AuthRemoteDataSource(retrofit);
  }
}
