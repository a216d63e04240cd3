package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for settings preferences, which are backed by the default shared prefs of the
 * supplied Context.
 */
public final class ApplicationModule_ProvideSettingsPreferencesFactory implements Factory<SettingsPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPreferences get() {
    // The Context is fetched only when get() runs, and a null result throws with the message
    // below.
    return Preconditions.checkNotNull(module.provideSettingsPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideSettingsPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsPreferencesFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold the Context; it keeps the same null check.
   */
  public static SettingsPreferences proxyProvideSettingsPreferences(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSettingsPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
