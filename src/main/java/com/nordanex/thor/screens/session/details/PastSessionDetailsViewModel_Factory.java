/*
 * Dagger factory for PastSessionDetailsViewModel. Since the constructor needs nothing, a single
 * static factory is shared through create(), and each get() returns a new instance.
 */
package com.nordanex.thor.screens.session.details;

import dagger.internal.Factory;

public final class PastSessionDetailsViewModel_Factory implements Factory<PastSessionDetailsViewModel> {
  private static final PastSessionDetailsViewModel_Factory INSTANCE = new PastSessionDetailsViewModel_Factory();

  @Override
  public PastSessionDetailsViewModel get() {
    return new PastSessionDetailsViewModel();
  }

  public static PastSessionDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
