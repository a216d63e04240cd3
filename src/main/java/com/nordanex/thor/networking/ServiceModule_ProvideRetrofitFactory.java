/*
 * Provides Retrofit for injection from three providers: the Moshi, the HTTP call factory and the
 * base URL string.
 */
package com.nordanex.thor.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Call.Factory> okHttpClientProvider;

  /**
   * The factory does not check the base_url qualifier. Whoever builds it must pass the provider of
   * the named base URL string, not some other String.
   */
  private final Provider<String> baseUrlProvider;

  public ServiceModule_ProvideRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<Call.Factory> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are read on each call, so every call builds a separate Retrofit.
    return Preconditions.checkNotNull(ServiceModule.provideRetrofit(moshiProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideRetrofitFactory create(Provider<Moshi> moshiProvider,
      Provider<Call.Factory> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new ServiceModule_ProvideRetrofitFactory(moshiProvider, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Takes ready values in the same order as provideRetrofit's parameters.
   */
  public static Retrofit proxyProvideRetrofit(Moshi moshi, Call.Factory okHttpClient,
      String baseUrl) {
    return Preconditions.checkNotNull(ServiceModule.provideRetrofit(moshi, okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
