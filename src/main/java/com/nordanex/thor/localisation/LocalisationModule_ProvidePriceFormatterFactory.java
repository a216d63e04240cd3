/*
 * Dagger factory for PriceFormatter. It combines the InstanceDataRepository provider with a
 * resolved LocalisationService and delegates to LocalisationModule.providePriceFormatter.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvidePriceFormatterFactory implements Factory<PriceFormatter> {
  /**
   * Kept as a Provider and passed on unresolved, matching the module method's Provider parameter.
   */
  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LocalisationService> serviceProvider;

  public LocalisationModule_ProvidePriceFormatterFactory(
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> serviceProvider) {
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PriceFormatter get() {
    // Only serviceProvider is resolved here; the repository provider is handed over as it is, so
    // building a PriceFormatter never obtains an InstanceDataRepository.
    return Preconditions.checkNotNull(LocalisationModule.providePriceFormatter(instanceDataRepositoryProvider, serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalisationModule_ProvidePriceFormatterFactory create(
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> serviceProvider) {
    return new LocalisationModule_ProvidePriceFormatterFactory(instanceDataRepositoryProvider, serviceProvider);
  }

  /**
   * Static path taking a resolved LocalisationService but still only a provider for the
   * repository, with the same null check.
   */
  public static PriceFormatter proxyProvidePriceFormatter(
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      LocalisationService localisationService) {
    return Preconditions.checkNotNull(LocalisationModule.providePriceFormatter(instanceDataRepositoryProvider, localisationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
