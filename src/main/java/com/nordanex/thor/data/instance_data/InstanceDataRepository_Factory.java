/*
 * Constructs InstanceDataRepository objects for Dagger from seven providers held as fields. get()
 * resolves six of them into instances, passes the instance-data requester along as its Provider,
 * and builds a new repository. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package com.nordanex.thor.data.instance_data;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InstanceDataRepository_Factory implements Factory<InstanceDataRepository> {
  private final Provider<RoomCacheService> cacheServiceProvider;

  /**
   * Unlike the other six fields, this one reaches the repository as the Provider itself rather
   * than as a resolved instance.
   */
  private final Provider<InstanceDataRequester> instanceDataRequesterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsPreferences> settingsProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InstanceDataRepository_Factory(Provider<RoomCacheService> cacheServiceProvider,
      Provider<InstanceDataRequester> instanceDataRequesterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsPreferences> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
    this.instanceDataRequesterProvider = instanceDataRequesterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InstanceDataRepository get() {
    // Argument order must match the InstanceDataRepository constructor: cache, requester Provider,
    // auth, user, settings, localisation, then scheduler. Each call resolves the six providers
    // again, so whether those instances are shared depends on how the providers are scoped.
    return new InstanceDataRepository(cacheServiceProvider.get(), instanceDataRequesterProvider, authRepositoryProvider.get(), userRepositoryProvider.get(), settingsProvider.get(), localisationServiceProvider.get(), schedulerProvider.get());
  }

  /**
   * A static entry point that builds the factory without touching any provider, so no dependency
   * is requested at this point.
   */
  public static InstanceDataRepository_Factory create(
      Provider<RoomCacheService> cacheServiceProvider,
      Provider<InstanceDataRequester> instanceDataRequesterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsPreferences> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InstanceDataRepository_Factory(cacheServiceProvider, instanceDataRequesterProvider, authRepositoryProvider, userRepositoryProvider, settingsProvider, localisationServiceProvider, schedulerProvider);
  }
}
