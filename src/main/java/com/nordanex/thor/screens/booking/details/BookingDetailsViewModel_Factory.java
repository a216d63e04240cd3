/*
 * Builds BookingDetailsViewModel for injection with its no-argument constructor, making a fresh
 * object on each call from a single shared factory instance.
 */
package com.nordanex.thor.screens.booking.details;

import dagger.internal.Factory;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  private static final BookingDetailsViewModel_Factory INSTANCE = new BookingDetailsViewModel_Factory();

  @Override
  public BookingDetailsViewModel get() {
    return new BookingDetailsViewModel();
  }

  public static BookingDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
