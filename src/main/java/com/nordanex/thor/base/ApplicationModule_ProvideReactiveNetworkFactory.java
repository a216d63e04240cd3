package com.nordanex.thor.base;

import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Dagger factory for the connectivity stream. The module method is unscoped, so each get() builds
 * a new observable that already subscribes on io.
 */
public final class ApplicationModule_ProvideReactiveNetworkFactory implements Factory<Observable<Connectivity>> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideReactiveNetworkFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Connectivity> get() {
    // A null stream is turned into an exception here, so consumers never need to null-check it.
    return Preconditions.checkNotNull(module.provideReactiveNetwork(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideReactiveNetworkFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideReactiveNetworkFactory(module, contextProvider);
  }

  /**
   * Static path with a ready Context; it gives the same per-call observable and the same null
   * check.
   */
  public static Observable<Connectivity> proxyProvideReactiveNetwork(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideReactiveNetwork(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
