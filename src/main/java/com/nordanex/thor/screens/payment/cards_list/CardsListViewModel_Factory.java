/*
 * Builds a new CardsListViewModel on every get call; create always returns the one shared factory,
 * which holds no state.
 */
package com.nordanex.thor.screens.payment.cards_list;

import dagger.internal.Factory;

public final class CardsListViewModel_Factory implements Factory<CardsListViewModel> {
  private static final CardsListViewModel_Factory INSTANCE = new CardsListViewModel_Factory();

  @Override
  public CardsListViewModel get() {
    return new CardsListViewModel();
  }

  public static CardsListViewModel_Factory create() {
    return INSTANCE;
  }
}
