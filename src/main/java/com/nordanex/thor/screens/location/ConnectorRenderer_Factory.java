/*
 * Builds ConnectorRenderer instances from nine providers held since construction. Each get() call
 * resolves eight of the providers to concrete objects and passes them to the renderer constructor,
 * while the presenter provider is handed over unresolved. The static create method only calls the
 * constructor, so both paths give identical factories.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than objects, so nothing is resolved until get() runs; the factory keeps
 * no renderer and caches nothing.
 */
public final class ConnectorRenderer_Factory
    implements Factory<ConnectorRenderer> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Unlike the other providers, this one is never resolved here; it is passed as-is to the
   * renderer.
   */
  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationConnectorStatusMapper> connectorStatusMapperProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public ConnectorRenderer_Factory(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationConnectorStatusMapper> connectorStatusMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectorStatusMapperProvider = connectorStatusMapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public ConnectorRenderer get() {
    return new ConnectorRenderer(
        unitFormatterProvider.get(),
        localisationServiceProvider.get(),
        presenterProvider,
        connectorStatusMapperProvider.get(),
        priceFormatterProvider.get(),
        connectorToImageMapperProvider.get(),
        authRepositoryProvider.get(),
        onlineDataServiceProvider.get(),
        instanceDataRepositoryProvider.get());
  }

  /**
   * Uses the same argument order as the constructor and as the renderer's parameters; keep all
   * three in step when adding a dependency.
   */
  public static ConnectorRenderer_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationConnectorStatusMapper> connectorStatusMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new ConnectorRenderer_Factory(
        unitFormatterProvider,
        localisationServiceProvider,
        presenterProvider,
        connectorStatusMapperProvider,
        priceFormatterProvider,
        connectorToImageMapperProvider,
        authRepositoryProvider,
        onlineDataServiceProvider,
        instanceDataRepositoryProvider);
  }
}
