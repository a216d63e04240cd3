/*
 * Creates a CardsListPresenter from ten providers captured at construction. get resolves nine of
 * them and passes the results to the presenter's constructor, but hands over the
 * PaymentCardsManager provider unresolved, so the presenter decides when and how often it obtains
 * a manager. CardsListScreenModule binds the renderer and add-card listener interfaces to
 * CardsListPresenter, so requests for those listeners are served from the CardsListPresenter
 * binding that this factory supplies.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsListPresenter_Factory implements Factory<CardsListPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Kept as a Provider and passed on as one; get does not resolve it.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  /**
   * Supplies the PaymentHelperViewModel passed as the ninth constructor argument.
   */
  private final Provider<PaymentHelperViewModel> pProviderViewModelProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  /**
   * Only stores the providers; no dependency is created until get.
   */
  public CardsListPresenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentHelperViewModel> pProviderViewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.pProviderViewModelProvider = pProviderViewModelProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
  }

  @Override
  public CardsListPresenter get() {
    // Each call builds a new presenter and resolves the nine other providers again. If
    // CardsListPresenter is not scoped, the controller and each listener binding may each end up
    // with a separate presenter instance.
    return new CardsListPresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), paymentRepositoryProvider.get(), activityViewModelProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), paymentCardsManagerProvider, viewModelProvider.get(), pProviderViewModelProvider.get(), paymentProviderHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static CardsListPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentHelperViewModel> pProviderViewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    return new CardsListPresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, paymentRepositoryProvider, activityViewModelProvider, disposableManagerProvider, dataSourceProvider, paymentCardsManagerProvider, viewModelProvider, pProviderViewModelProvider, paymentProviderHelperProvider);
  }
}
