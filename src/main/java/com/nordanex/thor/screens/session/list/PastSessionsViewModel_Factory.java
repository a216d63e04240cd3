/*
 * Dagger factory for PastSessionsViewModel: get() constructs a new view model each call, and
 * create() hands out the one static factory because it holds no providers.
 */
package com.nordanex.thor.screens.session.list;

import dagger.internal.Factory;

public final class PastSessionsViewModel_Factory implements Factory<PastSessionsViewModel> {
  private static final PastSessionsViewModel_Factory INSTANCE = new PastSessionsViewModel_Factory();

  @Override
  public PastSessionsViewModel get() {
    return new PastSessionsViewModel();
  }

  public static PastSessionsViewModel_Factory create() {
    return INSTANCE;
  }
}
