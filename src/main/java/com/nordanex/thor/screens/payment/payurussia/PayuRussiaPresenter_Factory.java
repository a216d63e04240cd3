/*
 * Produces PayuRussiaPresenter instances from five providers: the disposable manager, the screen
 * view model, the PayU data object bound by the component builder, a price formatter and the
 * localisation service. get resolves all five on each call and hands them to the presenter
 * constructor in a fixed order. The scoping of the providers, not this class, decides whether
 * instances are shared.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayuRussiaPresenter_Factory implements Factory<PayuRussiaPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PayuRussiaViewModel> viewModelProvider;

  // Backed by the instance the component builder read from the controller's arguments.
  private final Provider<PayuRussiaDataObject> payuDataProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PayuRussiaPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> payuDataProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.payuDataProvider = payuDataProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PayuRussiaPresenter get() {
    // Argument order follows the presenter's constructor, so a change there must be mirrored here.
    return new PayuRussiaPresenter(disposableManagerProvider.get(), viewModelProvider.get(), payuDataProvider.get(), priceFormatterProvider.get(), localisationServiceProvider.get());
  }

  // Static factory that forwards its arguments to the constructor unchanged.
  public static PayuRussiaPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> payuDataProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PayuRussiaPresenter_Factory(disposableManagerProvider, viewModelProvider, payuDataProvider, priceFormatterProvider, localisationServiceProvider);
  }
}
