/*
 * Creates an ActivityViewModel on each get() call, passing it the LocalisationService that the
 * held provider returns at that moment, so the provider's scope decides whether the service
 * instance is shared.
 */
package com.nordanex.thor.main;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityViewModel_Factory implements Factory<ActivityViewModel> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public ActivityViewModel_Factory(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ActivityViewModel get() {
    // No caching happens here, so two get() calls build two separate view models.
    return new ActivityViewModel(localisationServiceProvider.get());
  }

  public static ActivityViewModel_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new ActivityViewModel_Factory(localisationServiceProvider);
  }
}
