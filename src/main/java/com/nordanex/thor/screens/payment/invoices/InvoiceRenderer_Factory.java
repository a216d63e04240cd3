/*
 * Dagger factory that builds an InvoiceRenderer. The localisation service and price formatter are
 * resolved when get() runs, but the presenter is handed over as its Provider. The renderer
 * therefore reaches the presenter only when it asks for it, not at construction time.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRenderer_Factory implements Factory<InvoiceRenderer> {
  private final Provider<InvoicesPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public InvoiceRenderer_Factory(Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public InvoiceRenderer get() {
    // The presenter provider is passed unresolved, so building a renderer never builds an
    // InvoicesPresenter; any failure in presenter creation surfaces later, at the renderer's first
    // get() on it.
    return new InvoiceRenderer(presenterProvider, localisationServiceProvider.get(), priceFormatterProvider.get());
  }

  public static InvoiceRenderer_Factory create(Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new InvoiceRenderer_Factory(presenterProvider, localisationServiceProvider, priceFormatterProvider);
  }
}
