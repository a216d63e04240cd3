/*
 * Builds a new TicketDetailsViewModel on each get(). Since nothing is injected, create() always
 * returns one shared static factory.
 */
package com.nordanex.thor.screens.support.ticket;

import dagger.internal.Factory;

public final class TicketDetailsViewModel_Factory implements Factory<TicketDetailsViewModel> {
  private static final TicketDetailsViewModel_Factory INSTANCE = new TicketDetailsViewModel_Factory();

  @Override
  public TicketDetailsViewModel get() {
    return new TicketDetailsViewModel();
  }

  public static TicketDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
