/*
 * Builds a new SearchViewModel on every get(); create() returns the single static factory, which
 * carries no state.
 */
package com.nordanex.thor.screens.search;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private static final SearchViewModel_Factory INSTANCE = new SearchViewModel_Factory();

  @Override
  public SearchViewModel get() {
    return new SearchViewModel();
  }

  public static SearchViewModel_Factory create() {
    return INSTANCE;
  }
}
