/*
 * Builds a new AddCardViewModel for every get call; create hands back the one stateless factory
 * instance.
 */
package com.nordanex.thor.screens.payment.add_card;

import dagger.internal.Factory;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private static final AddCardViewModel_Factory INSTANCE = new AddCardViewModel_Factory();

  @Override
  public AddCardViewModel get() {
    return new AddCardViewModel();
  }

  public static AddCardViewModel_Factory create() {
    return INSTANCE;
  }
}
