/*
 * Dagger factory for DrawerViewModel, which takes no dependencies. The single stateless factory
 * instance is shared, and both get and newDrawerViewModel return a new view model on every call.
 */
package com.nordanex.thor.base.drawer;

import dagger.internal.Factory;

public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  private static final DrawerViewModel_Factory INSTANCE = new DrawerViewModel_Factory();

  @Override
  public DrawerViewModel get() {
    return new DrawerViewModel();
  }

  public static DrawerViewModel_Factory create() {
    return INSTANCE;
  }

  public static DrawerViewModel newDrawerViewModel() {
    return new DrawerViewModel();
  }
}
