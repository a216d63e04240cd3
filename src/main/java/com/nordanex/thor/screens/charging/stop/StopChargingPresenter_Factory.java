/*
 * Builds a StopChargingPresenter from five providers: the session id, a Context, a
 * DisposableManager, the DuskyPrivateRepository and the screen's view model. Each get() resolves
 * all five and returns a new presenter. Any sharing of these dependencies therefore comes from how
 * they are bound, not from this class. newStopChargingPresenter takes values that are already
 * resolved and bypasses the providers.
 */
package com.nordanex.thor.screens.charging.stop;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopChargingPresenter_Factory implements Factory<StopChargingPresenter> {
  /**
   * Supplies a boxed Long, while newStopChargingPresenter takes the session id as a primitive
   * long.
   */
  private final Provider<Long> sessionIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<StopChargingViewModel> viewModelProvider;

  public StopChargingPresenter_Factory(Provider<Long> sessionIdProvider,
      Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<StopChargingViewModel> viewModelProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StopChargingPresenter get() {
    // The argument order must match the presenter's constructor. A new presenter is built on every
    // call.
    return new StopChargingPresenter(sessionIdProvider.get(), contextProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get());
  }

  /**
   * Only stores the providers. None of them runs until get() is called.
   */
  public static StopChargingPresenter_Factory create(Provider<Long> sessionIdProvider,
      Provider<Context> contextProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<StopChargingViewModel> viewModelProvider) {
    return new StopChargingPresenter_Factory(sessionIdProvider, contextProvider, disposableManagerProvider, privateRepositoryProvider, viewModelProvider);
  }

  /**
   * Needs a non-null session id, since it is a primitive here. Nothing passes through a provider.
   */
  public static StopChargingPresenter newStopChargingPresenter(long sessionId, Context context,
      DisposableManager disposableManager, DuskyPrivateRepository privateRepository,
      StopChargingViewModel viewModel) {
    return new StopChargingPresenter(sessionId, context, disposableManager, privateRepository, viewModel);
  }
}
