/*
 * Supplies BookingsListViewModel to the injector. create always returns the same factory, while
 * get constructs a new view model each time.
 */
package com.nordanex.thor.screens.booking.list;

import dagger.internal.Factory;

public final class BookingsListViewModel_Factory implements Factory<BookingsListViewModel> {
  private static final BookingsListViewModel_Factory INSTANCE = new BookingsListViewModel_Factory();

  @Override
  public BookingsListViewModel get() {
    return new BookingsListViewModel();
  }

  public static BookingsListViewModel_Factory create() {
    return INSTANCE;
  }
}
