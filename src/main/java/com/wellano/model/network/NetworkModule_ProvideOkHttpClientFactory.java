package com.wellano.model.network;

import kotlin.jvm.internal.k_2;

import pc.a_2;

import xd.OkHttpClient;

/**
 * Middle link of the chain: a logging interceptor goes in, and the OkHttpClient that comes out
 * feeds NetworkModule_ProvideRetrofitFactory.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements a_2 {
  private final a_2 loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      a_2 loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // loggingInterceptorProvider must return a RealTouchLoggingInterceptor, or this cast throws
    // ClassCastException.
    return provideOkHttpClient((RealTouchLoggingInterceptor) loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      a_2 loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(RealTouchLoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor);
    // Fails if the module handed back null
    k_2.r(client);
    return client;
  }
}
