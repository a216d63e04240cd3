/*
 * Supplies ReactiveLocationProvider objects by handing the Context from its provider to
 * GpsModule.provideReactiveLocation. get reads the Context on each call, while
 * proxyProvideReactiveLocation takes a Context directly. Either path throws if the module returns
 * null.
 */
package com.nordanex.thor.gps;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@SuppressWarnings("WeakerAccess")
public final class GpsModule_ProvideReactiveLocationFactory implements Factory<ReactiveLocationProvider> {
  private final Provider<Context> contextProvider;

  public GpsModule_ProvideReactiveLocationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    // The module creates a new ReactiveLocationProvider on each call, so two get calls give two
    // separate location sources.
    return Preconditions.checkNotNull(GpsModule.provideReactiveLocation(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvideReactiveLocationFactory create(
      Provider<Context> contextProvider) {
    return new GpsModule_ProvideReactiveLocationFactory(contextProvider);
  }

  public static ReactiveLocationProvider proxyProvideReactiveLocation(Context context) {
    return Preconditions.checkNotNull(GpsModule.provideReactiveLocation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
