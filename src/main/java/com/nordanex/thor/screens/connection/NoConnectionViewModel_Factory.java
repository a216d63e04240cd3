/*
 * Every get() returns a new NoConnectionViewModel, while create() always hands out the one shared
 * factory instance, which holds no state.
 */
package com.nordanex.thor.screens.connection;

import dagger.internal.Factory;

public final class NoConnectionViewModel_Factory implements Factory<NoConnectionViewModel> {
  private static final NoConnectionViewModel_Factory INSTANCE = new NoConnectionViewModel_Factory();

  @Override
  public NoConnectionViewModel get() {
    return new NoConnectionViewModel();
  }

  public static NoConnectionViewModel_Factory create() {
    return INSTANCE;
  }
}
