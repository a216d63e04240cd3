/*
 * Dagger's factory for AddTicketViewModel: with nothing to inject, create() returns one shared
 * factory whose get() constructs a fresh view model on each call.
 */
package com.nordanex.thor.screens.support.tickets.add;

import dagger.internal.Factory;

public final class AddTicketViewModel_Factory implements Factory<AddTicketViewModel> {
  private static final AddTicketViewModel_Factory INSTANCE = new AddTicketViewModel_Factory();

  @Override
  public AddTicketViewModel get() {
    return new AddTicketViewModel();
  }

  public static AddTicketViewModel_Factory create() {
    return INSTANCE;
  }
}
