/*
 * Builds DashboardPresenter instances for Dagger from six providers. The constructor or create
 * stores them, and each get() call pulls one value from every provider. Those values go to the
 * presenter constructor in a fixed order: view model, navigator, user repository, private
 * repository, instance data repository, disposable manager. The factory keeps no other state, and
 * every get() builds a new presenter.
 */
package com.nordanex.thor.screens.payment.dashboard;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<DashboardViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the UserRepository that the presenter receives as its third constructor argument.
   */
  private final Provider<UserRepository> duskyUserRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public DashboardPresenter_Factory(Provider<DashboardViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UserRepository> duskyUserRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.duskyUserRepositoryProvider = duskyUserRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Providers are read only here, not when the factory is constructed, so no dependency is
    // fetched until a presenter is actually requested.
    return new DashboardPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), duskyUserRepositoryProvider.get(), privateRepositoryProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same providers in the same order, for callers that
   * obtain factories through a static method.
   */
  public static DashboardPresenter_Factory create(Provider<DashboardViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UserRepository> duskyUserRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new DashboardPresenter_Factory(viewModelProvider, screenNavigatorProvider, duskyUserRepositoryProvider, privateRepositoryProvider, instanceDataRepositoryProvider, disposableManagerProvider);
  }
}
