/*
 * Factory for ContactViewModel, which has no dependencies, so one shared factory instance
 * suffices; each get still returns a new view model.
 */
package com.nordanex.thor.screens.contact;

import dagger.internal.Factory;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private static final ContactViewModel_Factory INSTANCE = new ContactViewModel_Factory();

  @Override
  public ContactViewModel get() {
    return new ContactViewModel();
  }

  public static ContactViewModel_Factory create() {
    return INSTANCE;
  }
}
