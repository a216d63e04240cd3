/*
 * Gives dependency injection a new CreateBookingViewModel on every get call. The view model needs
 * no dependencies, so one shared factory is enough.
 */
package com.nordanex.thor.screens.booking.create;

import dagger.internal.Factory;

public final class CreateBookingViewModel_Factory implements Factory<CreateBookingViewModel> {
  private static final CreateBookingViewModel_Factory INSTANCE = new CreateBookingViewModel_Factory();

  @Override
  public CreateBookingViewModel get() {
    return new CreateBookingViewModel();
  }

  public static CreateBookingViewModel_Factory create() {
    return INSTANCE;
  }
}
