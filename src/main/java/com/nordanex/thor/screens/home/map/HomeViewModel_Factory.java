/*
 * Builds a fresh HomeViewModel on each get call; create returns one shared factory instance with
 * no state.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();

  @Override
  public HomeViewModel get() {
    return new HomeViewModel();
  }

  public static HomeViewModel_Factory create() {
    return INSTANCE;
  }
}
