package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.database.prefs.BannerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the banner preferences. Each get() call reaches the module method, so the
 * single shared instance comes from the component, not from this class.
 */
public final class ApplicationModule_ProvideBannerPreferencesFactory implements Factory<BannerPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBannerPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerPreferences get() {
    // A null from the module fails here with the message below and is never handed to the caller.
    return Preconditions.checkNotNull(module.provideBannerPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideBannerPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBannerPreferencesFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold the Context; it keeps the same null check as
   * get().
   */
  public static BannerPreferences proxyProvideBannerPreferences(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideBannerPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
