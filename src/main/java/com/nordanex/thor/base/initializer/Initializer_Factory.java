/*
 * Dagger factory that builds Initializer from six providers, one per constructor argument. The
 * providers are kept as given and asked for their instances only inside get, so dependencies are
 * resolved when an Initializer is needed, not when the factory is made. The factory caches no
 * Initializer; each get call constructs a new one.
 */
package com.nordanex.thor.base.initializer;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Initializer_Factory implements Factory<Initializer> {
  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  private final Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  public Initializer_Factory(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider) {
    // Stores the providers without calling them, so creating the factory builds no dependency.
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.localisationFromAssetsLoaderProvider = localisationFromAssetsLoaderProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
  }

  @Override
  public Initializer get() {
    // Arguments follow the Initializer constructor's order, which places the auth repository
    // before the filters service; each provider is queried once per call.
    return new Initializer(
        bootstrapPreferencesProvider.get(),
        localisationFromAssetsLoaderProvider.get(),
        localisationServiceProvider.get(),
        authRepositoryProvider.get(),
        filtersServiceProvider.get(),
        translationsSyncServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static Initializer_Factory create(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider) {
    return new Initializer_Factory(bootstrapPreferencesProvider, localisationFromAssetsLoaderProvider, localisationServiceProvider, authRepositoryProvider, filtersServiceProvider, translationsSyncServiceProvider);
  }
}
