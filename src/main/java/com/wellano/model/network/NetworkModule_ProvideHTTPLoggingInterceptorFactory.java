package com.wellano.model.network;

import android.content.Context;

import kotlin.jvm.internal.k_2;

import pc.a_2;

/**
 * Supplies the RealTouchLoggingInterceptor that NetworkModule_ProvideOkHttpClientFactory casts its
 * own provider's result to.
 */
public final class NetworkModule_ProvideHTTPLoggingInterceptorFactory implements a_2 {
  private final a_2 contextProvider;

  public NetworkModule_ProvideHTTPLoggingInterceptorFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealTouchLoggingInterceptor get() {
    // The Context is read again and the module called on every get(). No interceptor is kept here.
    return provideHTTPLoggingInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideHTTPLoggingInterceptorFactory create(
      a_2 contextProvider) {
    return new NetworkModule_ProvideHTTPLoggingInterceptorFactory(contextProvider);
  }

  public static RealTouchLoggingInterceptor provideHTTPLoggingInterceptor(Context context) {
    RealTouchLoggingInterceptor interceptor = NetworkModule.INSTANCE.provideHTTPLoggingInterceptor(context);
    // Fails if the module handed back null
    k_2.r(interceptor);
    return interceptor;
  }
}
