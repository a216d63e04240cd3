/*
 * Builds LoginPresenter instances from ten dependencies, each kept as a Provider and resolved only
 * when get runs. Within LoginComponent, the last one, the NavigationResolver, is the instance its
 * builder binds in seedInstance from the controller's arguments.
 */
package com.nordanex.thor.screens.login;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Providers are stored in the order of LoginPresenter's constructor parameters. get passes them
   * by position, so the two orders must stay in step.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  /**
   * Supplies the ActivityViewModel, which is separate from the screen-level LoginViewModel in
   * viewModelProvider.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<NavigationResolver> navigationResolverProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider, Provider<DisposableManager> disposableManagerProvider,
      Provider<NavigationResolver> navigationResolverProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.navigationResolverProvider = navigationResolverProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call resolves all ten providers and returns a new presenter. This class caches
    // nothing, so any sharing of one presenter depends on whoever holds the factory.
    return new LoginPresenter(contextProvider.get(), viewModelProvider.get(), rootViewModelProvider.get(), screenNavigatorProvider.get(), authRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), instanceDataRepositoryProvider.get(), moshiProvider.get(), disposableManagerProvider.get(), navigationResolverProvider.get());
  }

  /**
   * Takes the same ten providers in the same order and resolves none of them.
   */
  public static LoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<Moshi> moshiProvider, Provider<DisposableManager> disposableManagerProvider,
      Provider<NavigationResolver> navigationResolverProvider) {
    return new LoginPresenter_Factory(contextProvider, viewModelProvider, rootViewModelProvider, screenNavigatorProvider, authRepositoryProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, moshiProvider, disposableManagerProvider, navigationResolverProvider);
  }
}
