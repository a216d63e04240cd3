/*
 * Builds onboarding presenters from seven providers fixed at construction. Each get() asks every
 * provider for a value and passes the values to the presenter constructor in a fixed order.
 * Whether a dependency is shared or fresh therefore depends on how its provider is bound, not on
 * this class. The factory keeps no presenter, so each get() builds a new one.
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link OnboardingPresenter}.
 */
public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {

  /**
   * Providers are stored rather than resolved, so building the factory creates none of the
   * dependencies; they come into being only when get() runs.
   */
  private final Provider<DisposableManager> disposableManagerProvider;
  private final Provider<DuskyPublicRepository> publicRepositoryProvider;
  private final Provider<RecyclerDataSource> dataSourceProvider;
  private final Provider<OnboardingViewModel> viewModelProvider;
  private final Provider<ScreenNavigator> screenNavigatorProvider;
  private final Provider<Boolean> isShownAsOnboardingProvider;
  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  public OnboardingPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Boolean> isShownAsOnboardingProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.isShownAsOnboardingProvider = isShownAsOnboardingProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // The argument order must match the presenter constructor exactly. The Boolean provider
    // supplies the same flag that the component builder bound from the controller's arguments.
    return new OnboardingPresenter(disposableManagerProvider.get(),
        publicRepositoryProvider.get(),
        dataSourceProvider.get(),
        viewModelProvider.get(),
        screenNavigatorProvider.get(),
        isShownAsOnboardingProvider.get(),
        bootstrapPreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call and
   * resolves nothing.
   */
  public static OnboardingPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Boolean> isShownAsOnboardingProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new OnboardingPresenter_Factory(disposableManagerProvider, publicRepositoryProvider, dataSourceProvider, viewModelProvider, screenNavigatorProvider, isShownAsOnboardingProvider, bootstrapPreferencesProvider);
  }
}
