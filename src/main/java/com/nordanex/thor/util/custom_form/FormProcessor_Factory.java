/*
 * Supplies FormProcessor objects by resolving four providers and handing them to FormProcessor's
 * constructor: a FieldMapper, the auth repository, the localisation service and a
 * DisposableManager. Each get() call creates a new FormProcessor, and the factory keeps no
 * instance of its own.
 */
package com.nordanex.thor.util.custom_form;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormProcessor_Factory implements Factory<FormProcessor> {
  private final Provider<FieldMapper> fieldMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public FormProcessor_Factory(Provider<FieldMapper> fieldMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.fieldMapperProvider = fieldMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public FormProcessor get() {
    // Arguments are resolved left to right in constructor order, and an exception from any
    // provider aborts the call before FormProcessor is constructed.
    return new FormProcessor(fieldMapperProvider.get(), authRepositoryProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Forwards the four providers unchanged to the constructor.
   */
  public static FormProcessor_Factory create(Provider<FieldMapper> fieldMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new FormProcessor_Factory(fieldMapperProvider, authRepositoryProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
