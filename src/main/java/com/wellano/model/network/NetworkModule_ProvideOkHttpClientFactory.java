/*
 * Builds the OkHttpClient for injection from the logging interceptor supplied by an untyped
 * Provider. get() casts the provided object to RealTouchLoggingInterceptor and hands it to
 * NetworkModule.INSTANCE through the static provideOkHttpClient, which rejects null. The client it
 * returns feeds NetworkModule_ProvideRetrofitFactory.
 */
package com.wellano.model.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  private final Provider loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved afresh on each get(); nothing is cached at this level.
    return provideOkHttpClient((RealTouchLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(RealTouchLoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor);
    // Fails if the module handed back null
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
