/*
 * Dagger factory that builds a ContactPresenter from four providers. create wraps the providers,
 * and each get call asks every provider for a value and passes them to a new presenter, so no
 * presenter is cached here.
 */
package com.nordanex.thor.screens.contact;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final Provider<ContactViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Holds providers rather than values, so dependencies are resolved lazily at each get.
   */
  public ContactPresenter_Factory(Provider<ContactViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ContactPresenter get() {
    // Arguments follow the presenter constructor's order: view model, navigator, instance-data
    // repository, disposable manager. Each call yields a distinct presenter.
    return new ContactPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the view-model factory, there is no shared instance
   * because the factory holds providers.
   */
  public static ContactPresenter_Factory create(Provider<ContactViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ContactPresenter_Factory(viewModelProvider, screenNavigatorProvider, instanceDataRepositoryProvider, disposableManagerProvider);
  }
}
