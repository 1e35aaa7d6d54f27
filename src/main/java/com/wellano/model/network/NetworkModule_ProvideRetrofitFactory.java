package com.wellano.model.network;

import kotlin.jvm.internal.k_2;

import le.Retrofit;

import pc.a_2;

import xd.OkHttpClient;

/**
 * Last link of the chain: wraps the OkHttpClient from okHttpClientProvider in a Retrofit built by
 * NetworkModule.
 */
public final class NetworkModule_ProvideRetrofitFactory implements a_2 {
  private final a_2 okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(a_2 okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds through the module again. Nothing is cached here, so reuse depends on the
    // caller.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      a_2 okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient);
    // Fails if the module handed back null
    k_2.r(retrofit);
    return retrofit;
  }
}
