/*
 * Builds the RealTouchLoggingInterceptor for dependency injection from a Context supplied by an
 * untyped Provider. get() casts the provided object to Context and delegates to the static
 * provideHTTPLoggingInterceptor, which asks NetworkModule.INSTANCE and rejects a null result.
 * NetworkModule_ProvideOkHttpClientFactory consumes the interceptor in the next step.
 */
package com.wellano.model.network;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHTTPLoggingInterceptorFactory implements Provider {
  private final Provider contextProvider;

  public NetworkModule_ProvideHTTPLoggingInterceptorFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealTouchLoggingInterceptor get() {
    // The provider is raw, so an object of the wrong type surfaces only here, as a
    // ClassCastException.
    return provideHTTPLoggingInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideHTTPLoggingInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideHTTPLoggingInterceptorFactory(contextProvider);
  }

  public static RealTouchLoggingInterceptor provideHTTPLoggingInterceptor(Context context) {
    RealTouchLoggingInterceptor interceptor = NetworkModule.INSTANCE.provideHTTPLoggingInterceptor(context);
    // Fails if the module handed back null
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
