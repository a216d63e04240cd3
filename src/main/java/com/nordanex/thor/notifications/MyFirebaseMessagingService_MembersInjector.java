/*
 * Fills the four dependency fields of a MyFirebaseMessagingService after the service object
 * already exists. Each provider is kept from construction, and only when injectMembers runs is
 * get() called on each one in a fixed order. Each result is written straight into the matching
 * field through one static setter per field. Those setters can also be called on their own to set
 * a single field without building an injector.
 */
package com.nordanex.thor.notifications;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, so a provider that fails
   * shows up at injection time rather than here.
   */
  public MyFirebaseMessagingService_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(authRepositoryProvider, authPreferencesProvider, localisationServiceProvider, duskyPrivateRepositoryProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same service twice may replace the
   * fields with new objects unless a provider hands back a shared one.
   */
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAuthPreferences(instance, authPreferencesProvider.get());
    injectLocalisationService(instance, localisationServiceProvider.get());
    injectDuskyPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible to this package; there is no null check,
   * so a null argument leaves the field null.
   */
  public static void injectAuthRepository(MyFirebaseMessagingService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAuthPreferences(MyFirebaseMessagingService instance,
      AuthPreferences authPreferences) {
    instance.authPreferences = authPreferences;
  }

  public static void injectLocalisationService(MyFirebaseMessagingService instance,
      LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }

  public static void injectDuskyPrivateRepository(MyFirebaseMessagingService instance,
      DuskyPrivateRepository duskyPrivateRepository) {
    instance.duskyPrivateRepository = duskyPrivateRepository;
  }
}
