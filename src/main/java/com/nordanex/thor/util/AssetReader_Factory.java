/*
 * Builds an AssetReader from a Context provider; the provider is stored at construction and read
 * on each get(), which creates a new reader every time.
 */
package com.nordanex.thor.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetReader_Factory implements Factory<AssetReader> {
  private final Provider<Context> appContextProvider;

  public AssetReader_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AssetReader get() {
    return new AssetReader(appContextProvider.get());
  }

  public static AssetReader_Factory create(Provider<Context> appContextProvider) {
    return new AssetReader_Factory(appContextProvider);
  }
}
