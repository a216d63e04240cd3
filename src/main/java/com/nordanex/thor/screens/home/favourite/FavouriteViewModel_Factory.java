/*
 * Builds a new FavouriteViewModel for every get call; create always returns the same stateless
 * factory, so callers may share it freely.
 */
package com.nordanex.thor.screens.home.favourite;

import dagger.internal.Factory;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private static final FavouriteViewModel_Factory INSTANCE = new FavouriteViewModel_Factory();

  @Override
  public FavouriteViewModel get() {
    return new FavouriteViewModel();
  }

  public static FavouriteViewModel_Factory create() {
    return INSTANCE;
  }
}
