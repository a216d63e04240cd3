/*
 * Dagger factory for LocalisationService. It resolves the locale service, database, context,
 * settings and sync-service providers and hands them to
 * LocalisationModule.provideLocalisationService, which picks the starting culture. The field names
 * here differ from the module's parameter names, but their order matches the module method's
 * parameters. That order must stay in step if the method's signature changes, because a mismatch
 * could pass the wrong dependency.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideLocalisationServiceFactory implements Factory<LocalisationService> {
  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<TranslationsSyncService> syncServiceProvider;

  public LocalisationModule_ProvideLocalisationServiceFactory(
      Provider<LocaleService> localeServiceProvider, Provider<AppDatabase> databaseProvider,
      Provider<Context> appContextProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<TranslationsSyncService> syncServiceProvider) {
    this.localeServiceProvider = localeServiceProvider;
    this.databaseProvider = databaseProvider;
    this.appContextProvider = appContextProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public LocalisationService get() {
    // All five providers are resolved on every call, before the module method runs. A null from
    // the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(LocalisationModule.provideLocalisationService(localeServiceProvider.get(), databaseProvider.get(), appContextProvider.get(), settingsPreferencesProvider.get(), syncServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LocalisationModule_ProvideLocalisationServiceFactory create(
      Provider<LocaleService> localeServiceProvider, Provider<AppDatabase> databaseProvider,
      Provider<Context> appContextProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<TranslationsSyncService> syncServiceProvider) {
    return new LocalisationModule_ProvideLocalisationServiceFactory(localeServiceProvider, databaseProvider, appContextProvider, settingsPreferencesProvider, syncServiceProvider);
  }

  /**
   * Static path for callers that already hold the five dependencies. It applies the same null
   * check and the same culture selection in the module.
   */
  public static LocalisationService proxyProvideLocalisationService(LocaleService localeService,
      AppDatabase appDatabase, Context context, SettingsPreferences settingsPreferences,
      TranslationsSyncService translationsSyncService) {
    return Preconditions.checkNotNull(LocalisationModule.provideLocalisationService(localeService, appDatabase, context, settingsPreferences, translationsSyncService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
