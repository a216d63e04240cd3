/*
 * Builds TermsAndConditionsPresenter instances from six Providers: the screen's view model, the
 * ActivityViewModel passed as the root view model, the private repository, the auth repository,
 * the navigator and the disposable manager. Providers are stored at construction and queried only
 * inside get(), which constructs a new presenter on every call. create offers the same
 * construction as a static method with the same parameter order.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsPresenter_Factory implements Factory<TermsAndConditionsPresenter> {
  private final Provider<TermsAndConditionsViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; nothing is resolved yet, so a dependency that fails to build shows
   * up at get(), not at construction.
   */
  public TermsAndConditionsPresenter_Factory(
      Provider<TermsAndConditionsViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * One get() per provider, evaluated left to right in the order the presenter constructor
   * declares them; a provider that throws stops construction before the later providers are asked.
   */
  @Override
  public TermsAndConditionsPresenter get() {
    return new TermsAndConditionsPresenter(viewModelProvider.get(), rootViewModelProvider.get(), privateRepoProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, passing the providers through in the constructor's order.
   */
  public static TermsAndConditionsPresenter_Factory create(
      Provider<TermsAndConditionsViewModel> viewModelProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new TermsAndConditionsPresenter_Factory(viewModelProvider, rootViewModelProvider, privateRepoProvider, authRepositoryProvider, screenNavigatorProvider, disposableManagerProvider);
  }
}
