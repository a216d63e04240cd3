/*
 * Creates StartChargingPresenter objects from seventeen providers: the screen and activity view
 * models, the charging data object, several repositories, payment helpers, formatting,
 * localisation and navigation. Each get() call resolves sixteen of them and builds a new
 * presenter. The payment cards manager is the exception: it is passed on still wrapped in its
 * provider. The static create method returns the same kind of factory as the constructor.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChargingPresenter_Factory implements Factory<StartChargingPresenter> {
  /**
   * This is the same view model type that the controller and the bottom sheet manager receive, and
   * they share one object only if this provider is scoped.
   */
  private final Provider<StartChargingViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the charging data object that the component builder took from the controller's
   * arguments.
   */
  private final Provider<StartChargingDataObj> dataObjProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * This provider is forwarded without being resolved, so the presenter decides when, or whether,
   * a cards manager is created, and it can request one more than once.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<Bepaid> bepaidProvider;

  private final Provider<EService> eserviceProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * creates no dependency until get() is called.
   */
  public StartChargingPresenter_Factory(Provider<StartChargingViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataObjProvider = dataObjProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.bepaidProvider = bepaidProvider;
    this.eserviceProvider = eserviceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.paymentsCardsListRecyclerItemsRepositoryProvider = paymentsCardsListRecyclerItemsRepositoryProvider;
  }

  /**
   * Argument order must match StartChargingPresenter's constructor exactly; every argument type
   * differs, so a swap would fail to compile rather than pass the wrong values.
   */
  @Override
  public StartChargingPresenter get() {
    // The presenter receives the cards manager provider itself, not an instance
    return new StartChargingPresenter(viewModelProvider.get(), activityViewModelProvider.get(), dataObjProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), userRepositoryProvider.get(), paymentRepositoryProvider.get(), screenNavigatorProvider.get(), settingsProvider.get(), instanceDataRepositoryProvider.get(), httpResultParserProvider.get(), paymentCardsManagerProvider, bepaidProvider.get(), eserviceProvider.get(), priceFormatterProvider.get(), localisationServiceProvider.get(), paymentsCardsListRecyclerItemsRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new, uncached factory
   * on each call.
   */
  public static StartChargingPresenter_Factory create(
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider, Provider<Bepaid> bepaidProvider,
      Provider<EService> eserviceProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider) {
    return new StartChargingPresenter_Factory(viewModelProvider, activityViewModelProvider, dataObjProvider, privateRepositoryProvider, disposableManagerProvider, userRepositoryProvider, paymentRepositoryProvider, screenNavigatorProvider, settingsProvider, instanceDataRepositoryProvider, httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, eserviceProvider, priceFormatterProvider, localisationServiceProvider, paymentsCardsListRecyclerItemsRepositoryProvider);
  }
}
