/*
 * Builds OnlineDataService objects by holding one Provider for each constructor dependency and
 * asking each provider for a value only when get() runs. The constructor and create() just store
 * the providers and touch none of them. As a result, one factory object can serve repeated
 * requests, and every get() call constructs a new service from whatever the providers return at
 * that moment.
 */
package com.nordanex.thor.data.online_data;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineDataService_Factory implements Factory<OnlineDataService> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public OnlineDataService_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public OnlineDataService get() {
    // Dependencies are resolved here rather than when the factory is built, in argument order:
    // context, settings, private repository, auth repository. A null provider fails with a
    // NullPointerException at this point.
    return new OnlineDataService(contextProvider.get(), settingsProvider.get(), duskyPrivateRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no checking, so a null provider surfaces only
   * on a later get().
   */
  public static OnlineDataService_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new OnlineDataService_Factory(contextProvider, settingsProvider, duskyPrivateRepositoryProvider, authRepositoryProvider);
  }
}
