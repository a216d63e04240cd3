/*
 * Builds PasswordResetPresenter instances for Dagger from five providers, one for each constructor
 * argument. Each get() call pulls a value from every provider and constructs a new presenter, so
 * the factory caches nothing itself. Whether the dependencies are shared depends only on how each
 * provider is bound.
 */
package com.nordanex.thor.screens.password_reset;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetPresenter_Factory implements Factory<PasswordResetPresenter> {
  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PasswordResetViewModel> viewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public PasswordResetPresenter_Factory(Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.rootViewModelProvider = rootViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public PasswordResetPresenter get() {
    // The argument order must match the presenter's constructor: activity view model, navigator,
    // screen view model, public repository, then disposable manager. All five types differ, so a
    // wrong order fails to compile.
    return new PasswordResetPresenter(rootViewModelProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), publicRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Same as calling the constructor. It takes the providers in the same order.
   */
  public static PasswordResetPresenter_Factory create(
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new PasswordResetPresenter_Factory(rootViewModelProvider, screenNavigatorProvider, viewModelProvider, publicRepositoryProvider, disposableManagerProvider);
  }
}
