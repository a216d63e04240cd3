/*
 * Builds TopupPresenter objects from fifteen stored providers. They cover repositories, view
 * models, navigation, payment helpers, localisation, price formatting, JSON handling and the
 * Android context. get resolves fourteen of them and passes the payment cards manager through as a
 * Provider. It then constructs a new presenter, and nothing is cached here, so each call builds a
 * separate one.
 */
package com.nordanex.thor.screens.payment.topup;

import android.content.Context;

import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.EService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopupPresenter_Factory implements Factory<TopupPresenter> {
  /**
   * Every field holds a provider rather than a value, so constructing this factory creates none of
   * the presenter's dependencies.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<TopupViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the DashboardStatus that TopupComponent.Builder binds from the controller's argument
   * bundle.
   */
  private final Provider<DashboardStatus> dashboardStatusProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Unlike the other fourteen, this one reaches the presenter still wrapped as a provider. The
   * presenter gets a way to obtain the cards manager rather than an instance resolved in get.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<Bepaid> bepaidProvider;

  private final Provider<EService> eserviceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  public TopupPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<TopupViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DashboardStatus> dashboardStatusProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<Context> contextProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    // These are assignments only: no provider is called and no argument is checked for null here.
    this.disposableManagerProvider = disposableManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dashboardStatusProvider = dashboardStatusProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.bepaidProvider = bepaidProvider;
    this.eserviceProvider = eserviceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
  }

  @Override
  public TopupPresenter get() {
    // Providers are asked left to right in constructor order, once per call. If one throws, the
    // later ones are not asked and no presenter is built. paymentCardsManagerProvider is the only
    // argument passed without calling get.
    return new TopupPresenter(disposableManagerProvider.get(), paymentRepositoryProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), screenNavigatorProvider.get(), dashboardStatusProvider.get(), instanceDataRepositoryProvider.get(), paymentCardsManagerProvider, bepaidProvider.get(), eserviceProvider.get(), localisationServiceProvider.get(), moshiProvider.get(), priceFormatterProvider.get(), contextProvider.get(), paymentProviderHelperProvider.get());
  }

  /**
   * Static form of the constructor taking the same fifteen providers in the same order, and like
   * it, it stores them without resolving any.
   */
  public static TopupPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<TopupViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DashboardStatus> dashboardStatusProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<Context> contextProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    return new TopupPresenter_Factory(disposableManagerProvider, paymentRepositoryProvider, viewModelProvider, activityViewModelProvider, screenNavigatorProvider, dashboardStatusProvider, instanceDataRepositoryProvider, paymentCardsManagerProvider, bepaidProvider, eserviceProvider, localisationServiceProvider, moshiProvider, priceFormatterProvider, contextProvider, paymentProviderHelperProvider);
  }
}
