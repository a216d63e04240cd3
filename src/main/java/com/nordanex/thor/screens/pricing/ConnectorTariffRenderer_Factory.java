/*
 * Creates a ConnectorTariffRenderer on each get() call, passing the LocalisationService and
 * PriceFormatter that its two providers return at that moment. PricingScreenModule puts this
 * renderer type into a string-keyed renderer map, and that map is used to build the pricing
 * screen's RecyclerDataSource.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectorTariffRenderer_Factory implements Factory<ConnectorTariffRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public ConnectorTariffRenderer_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ConnectorTariffRenderer get() {
    // Nothing is cached, so each call yields a separate renderer.
    return new ConnectorTariffRenderer(localisationServiceProvider.get(), priceFormatterProvider.get());
  }

  public static ConnectorTariffRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ConnectorTariffRenderer_Factory(localisationServiceProvider, priceFormatterProvider);
  }
}
