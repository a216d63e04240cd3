/*
 * Builds a new LanguageViewModel on every get call; create returns the one stateless factory
 * instance.
 */
package com.nordanex.thor.screens.language;

import dagger.internal.Factory;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private static final LanguageViewModel_Factory INSTANCE = new LanguageViewModel_Factory();

  @Override
  public LanguageViewModel get() {
    return new LanguageViewModel();
  }

  public static LanguageViewModel_Factory create() {
    return INSTANCE;
  }
}
