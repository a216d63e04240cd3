/*
 * Dagger factory that builds TranslationsSyncService from settings, the app database, the public
 * repository and the bootstrap preferences. The settings, database and bootstrap preferences are
 * resolved when the service is built. The public repository is passed on as a Provider for the
 * service to resolve later.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationsSyncService_Factory implements Factory<TranslationsSyncService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Kept as a Provider because the constructor takes a Provider of DuskyPublicRepository, not an
   * instance.
   */
  private final Provider<DuskyPublicRepository> publicRepoProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  public TranslationsSyncService_Factory(Provider<Settings> settingsProvider,
      Provider<AppDatabase> databaseProvider, Provider<DuskyPublicRepository> publicRepoProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.settingsProvider = settingsProvider;
    this.databaseProvider = databaseProvider;
    this.publicRepoProvider = publicRepoProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  @Override
  public TranslationsSyncService get() {
    // Three providers are resolved on each call and a new service is built every time.
    // publicRepoProvider is passed through unresolved, so building the service never obtains the
    // repository.
    return new TranslationsSyncService(settingsProvider.get(), databaseProvider.get(), publicRepoProvider, bootstrapPreferencesProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get is called.
   */
  public static TranslationsSyncService_Factory create(Provider<Settings> settingsProvider,
      Provider<AppDatabase> databaseProvider, Provider<DuskyPublicRepository> publicRepoProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new TranslationsSyncService_Factory(settingsProvider, databaseProvider, publicRepoProvider, bootstrapPreferencesProvider);
  }
}
