/*
 * Supplies PastSessionRenderer instances for injection. The four providers are stored at
 * construction and read only when get() runs, so nothing is built until a renderer is requested.
 * Each get() call yields a new renderer.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastSessionRenderer_Factory implements Factory<PastSessionRenderer> {
  private final Provider<PastSessionsPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  public PastSessionRenderer_Factory(Provider<PastSessionsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public PastSessionRenderer get() {
    // The presenter goes in as a Provider, not an instance. The presenter needs the data source,
    // the data source is built from the renderer map, and that map holds this renderer, so
    // resolving the presenter here would loop back to this factory.
    return new PastSessionRenderer(presenterProvider, localisationServiceProvider.get(), priceFormatterProvider.get(), unitFormatterProvider.get());
  }

  // Only stores the providers; none of them is called here.
  public static PastSessionRenderer_Factory create(Provider<PastSessionsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    return new PastSessionRenderer_Factory(presenterProvider, localisationServiceProvider, priceFormatterProvider, unitFormatterProvider);
  }
}
