/*
 * Builds FieldMapper instances by pulling one value from each of five held providers and passing
 * them, in a fixed order, to FieldMapper's constructor. The providers are captured once when the
 * factory is constructed and are never replaced. Nothing is cached between calls, so each get()
 * returns a fresh FieldMapper.
 */
package com.nordanex.thor.util.custom_form;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldMapper_Factory implements Factory<FieldMapper> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider;

  private final Provider<Moshi> moshiProvider;

  public FieldMapper_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Moshi> moshiProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.apiPlaceholderReplacerProvider = apiPlaceholderReplacerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FieldMapper get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order:
    // localisation, repository, navigator, replacer, Moshi. If one of them throws, the later ones
    // are never asked and no FieldMapper is built. This order must match FieldMapper's constructor
    // parameters.
    return new FieldMapper(localisationServiceProvider.get(), duskyPublicRepositoryProvider.get(), screenNavigatorProvider.get(), apiPlaceholderReplacerProvider.get(), moshiProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only forwards the same five providers.
   */
  public static FieldMapper_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Moshi> moshiProvider) {
    return new FieldMapper_Factory(localisationServiceProvider, duskyPublicRepositoryProvider, screenNavigatorProvider, apiPlaceholderReplacerProvider, moshiProvider);
  }
}
