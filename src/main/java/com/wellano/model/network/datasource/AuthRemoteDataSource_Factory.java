/*
 * Supplies AuthRemoteDataSource objects through the javax.inject Provider contract, building each
 * one from a Retrofit taken from the wrapped provider.
 */
package com.wellano.model.network.datasource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthRemoteDataSource_Factory implements Provider<AuthRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthRemoteDataSource get() {
    // The Retrofit provider is asked again on every call, and each call builds a new data source
    // around what it returns.
    return newInstance(retrofitProvider.get());
  }

  public static AuthRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthRemoteDataSource_Factory(retrofitProvider);
  }

  public static AuthRemoteDataSource newInstance(Retrofit retrofit) {
    return new AuthRemoteDataSource(retrofit);
  }
}
