/*
 * Dagger factory for ProfileViewModel: each get() builds a new instance, while create() always
 * returns one shared factory that keeps no state.
 */
package com.nordanex.thor.screens.profile;

import dagger.internal.Factory;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private static final ProfileViewModel_Factory INSTANCE = new ProfileViewModel_Factory();

  @Override
  public ProfileViewModel get() {
    return new ProfileViewModel();
  }

  public static ProfileViewModel_Factory create() {
    return INSTANCE;
  }
}
