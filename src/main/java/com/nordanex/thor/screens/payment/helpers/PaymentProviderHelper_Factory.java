/*
 * Builds PaymentProviderHelper instances for Dagger from six providers stored at construction.
 * Each get() call resolves five of them immediately but passes the cards-manager provider itself.
 * The helper receives, in order, the disposable manager, view model, payment repository,
 * cards-manager provider, activity view model and Bepaid, and a new helper is created each time.
 */
package com.nordanex.thor.screens.payment.helpers;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.util.payment.Bepaid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProviderHelper_Factory implements Factory<PaymentProviderHelper> {
  /**
   * Provides the disposable manager passed as the helper's first constructor argument.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PaymentHelperViewModel> viewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Unlike the other fields, this provider is never called by the factory; it is forwarded
   * unchanged to every helper built.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Bepaid> bepaidProvider;

  public PaymentProviderHelper_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentHelperViewModel> viewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Bepaid> bepaidProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.bepaidProvider = bepaidProvider;
  }

  @Override
  public PaymentProviderHelper get() {
    // The cards manager is handed over as a provider so it is resolved lazily
    return new PaymentProviderHelper(disposableManagerProvider.get(), viewModelProvider.get(), paymentRepositoryProvider.get(), paymentCardsManagerProvider, activityViewModelProvider.get(), bepaidProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; the resulting
   * factory holds no state besides them.
   */
  public static PaymentProviderHelper_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentHelperViewModel> viewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider, Provider<Bepaid> bepaidProvider) {
    return new PaymentProviderHelper_Factory(disposableManagerProvider, viewModelProvider, paymentRepositoryProvider, paymentCardsManagerProvider, activityViewModelProvider, bepaidProvider);
  }
}
