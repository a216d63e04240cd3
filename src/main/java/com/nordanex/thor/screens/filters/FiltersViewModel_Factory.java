/*
 * Every get() returns a new FiltersViewModel, while create() always returns the one shared
 * factory.
 */
package com.nordanex.thor.screens.filters;

import dagger.internal.Factory;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private static final FiltersViewModel_Factory INSTANCE = new FiltersViewModel_Factory();

  @Override
  public FiltersViewModel get() {
    return new FiltersViewModel();
  }

  public static FiltersViewModel_Factory create() {
    return INSTANCE;
  }
}
