/*
 * Builds the Retrofit instance for injection from an OkHttpClient supplied by an untyped Provider,
 * which makes it the last step of the interceptor, client and Retrofit chain. get() casts the
 * provided object and delegates to the static provideRetrofit, which asks NetworkModule.INSTANCE
 * and rejects a null result.
 */
package com.wellano.model.network;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitFactory implements Provider {
  private final Provider okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A provider yielding anything other than OkHttpClient fails here with ClassCastException.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient);
    // Fails if the module handed back null
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
