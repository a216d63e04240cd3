/*
 * Builds a CreateBookingPresenter on demand from nine injected providers. The providers are stored
 * when the factory is made, either directly or through create. get() pulls a value from each
 * provider and passes them to the presenter's ten-argument constructor in a fixed order. No
 * instance is cached here, so every get() call constructs a new presenter.
 */
package com.nordanex.thor.screens.booking.create;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBookingPresenter_Factory implements Factory<CreateBookingPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CreateBookingViewModel> viewModelProvider;

  /**
   * A single provider serves two constructor parameters, which is why its name joins both; get()
   * below calls it twice.
   */
  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryAndPrivateRepoProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CreateBookingData> dataProvider;

  public CreateBookingPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryAndPrivateRepoProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateBookingData> dataProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRepositoryAndPrivateRepoProvider = duskyPrivateRepositoryAndPrivateRepoProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Argument order must match the presenter constructor exactly: the DuskyPrivateRepository goes
   * in as the fifth argument and again as the seventh, after the instance data repository. Because
   * get() is called on that provider twice, the two arguments are the same object only if the
   * provider returns a shared instance.
   */
  @Override
  public CreateBookingPresenter get() {
    return new CreateBookingPresenter(disposableManagerProvider.get(), rootViewModelProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), duskyPrivateRepositoryAndPrivateRepoProvider.get(), instanceDataRepositoryProvider.get(), duskyPrivateRepositoryAndPrivateRepoProvider.get(), paymentRepositoryProvider.get(), userRepositoryProvider.get(), dataProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static CreateBookingPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryAndPrivateRepoProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateBookingData> dataProvider) {
    return new CreateBookingPresenter_Factory(disposableManagerProvider, rootViewModelProvider, screenNavigatorProvider, viewModelProvider, duskyPrivateRepositoryAndPrivateRepoProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, dataProvider);
  }
}
