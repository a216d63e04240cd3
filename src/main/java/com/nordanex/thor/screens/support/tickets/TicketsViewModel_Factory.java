/*
 * Supplies Dagger with TicketsViewModel instances: the view model needs no dependencies, so one
 * shared factory builds a new one on every get().
 */
package com.nordanex.thor.screens.support.tickets;

import dagger.internal.Factory;

public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  private static final TicketsViewModel_Factory INSTANCE = new TicketsViewModel_Factory();

  @Override
  public TicketsViewModel get() {
    return new TicketsViewModel();
  }

  public static TicketsViewModel_Factory create() {
    return INSTANCE;
  }
}
