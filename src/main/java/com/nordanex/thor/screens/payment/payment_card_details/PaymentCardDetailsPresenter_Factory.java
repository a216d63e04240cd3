/*
 * Creates PaymentCardDetailsPresenter instances on demand from five providers: the screen view
 * model, the card bound by the subcomponent builder, a disposable manager, the activity view model
 * and the payment repository. Each get call resolves every provider afresh and calls the presenter
 * constructor. Any caching therefore comes only from how the providers are scoped.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCardDetailsPresenter_Factory implements Factory<PaymentCardDetailsPresenter> {
  private final Provider<PaymentCardDetailsViewModel> viewModelProvider;

  // Supplies the card that the component builder read from the controller's arguments.
  private final Provider<PaymentCard> paymentCardProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentCardDetailsPresenter_Factory(Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCard> paymentCardProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.paymentCardProvider = paymentCardProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentCardDetailsPresenter get() {
    // Arguments are passed in the presenter constructor's parameter order, so reordering that
    // constructor needs the same change here.
    return new PaymentCardDetailsPresenter(viewModelProvider.get(), paymentCardProvider.get(), disposableManagerProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get());
  }

  // Static alternative to the constructor that forwards its arguments unchanged.
  public static PaymentCardDetailsPresenter_Factory create(
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCard> paymentCardProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentCardDetailsPresenter_Factory(viewModelProvider, paymentCardProvider, disposableManagerProvider, activityViewModelProvider, paymentRepositoryProvider);
  }
}
