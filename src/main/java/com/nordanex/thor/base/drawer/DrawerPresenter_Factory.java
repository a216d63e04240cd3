/*
 * Builds DrawerPresenter instances for Dagger from nine providers. The constructor or create
 * stores the providers, and each get call resolves all nine and passes them to the DrawerPresenter
 * constructor. The factory keeps no instance, so whether a presenter is reused depends on any
 * scoping wrapped around it.
 */
package com.nordanex.thor.base.drawer;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  // Only providers are held, so a dependency need not be ready when the factory is built, as long
  // as it can be resolved by the first get.
  private final Provider<Context> contextProvider;

  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider;

  public DrawerPresenter_Factory(Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.outsideActionConsumerProvider = outsideActionConsumerProvider;
  }

  @Override
  public DrawerPresenter get() {
    return new DrawerPresenter(contextProvider.get(), viewModelProvider.get(), disposableManagerProvider.get(), userRepositoryProvider.get(), screenNavigatorProvider.get(), authRepositoryProvider.get(), onlineDataServiceProvider.get(), instanceDataRepositoryProvider.get(), outsideActionConsumerProvider.get());
  }

  // Same parameter order as the constructor. It returns the concrete factory type, which callers
  // can use as a Factory or as a Provider of DrawerPresenter.
  public static DrawerPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DrawerOutsideActionConsumer> outsideActionConsumerProvider) {
    return new DrawerPresenter_Factory(contextProvider, viewModelProvider, disposableManagerProvider, userRepositoryProvider, screenNavigatorProvider, authRepositoryProvider, onlineDataServiceProvider, instanceDataRepositoryProvider, outsideActionConsumerProvider);
  }
}
