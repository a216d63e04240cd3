/*
 * Creates LanguageRenderer objects by passing in the presenter provider itself, so the renderer,
 * not this factory, decides when and how often a presenter is requested.
 */
package com.nordanex.thor.screens.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRenderer_Factory implements Factory<LanguageRenderer> {
  private final Provider<LanguagePresenter> presenterProvider;

  public LanguageRenderer_Factory(Provider<LanguagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageRenderer get() {
    // No presenter is created here; get() only builds a renderer around the provider.
    return new LanguageRenderer(presenterProvider);
  }

  public static LanguageRenderer_Factory create(Provider<LanguagePresenter> presenterProvider) {
    return new LanguageRenderer_Factory(presenterProvider);
  }
}
