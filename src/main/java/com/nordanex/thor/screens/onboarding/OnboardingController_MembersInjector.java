/*
 * Fills the onboarding controller's injectable fields from seven providers stored at construction.
 * injectMembers first sets the base controller's lifecycle tasks, localisation service and context
 * through the base injector. It then sets the presenter, view model, data source and onboarding
 * flag on the controller itself. The static inject methods each write one field and can also be
 * called on their own.
 */
package com.nordanex.thor.screens.onboarding;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class OnboardingController_MembersInjector implements MembersInjector<OnboardingController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<Boolean> isShownAsOnboardingProvider;

  public OnboardingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Boolean> isShownAsOnboardingProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.isShownAsOnboardingProvider = isShownAsOnboardingProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only stored, so no dependency is
   * created until injectMembers runs.
   */
  public static MembersInjector<OnboardingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Boolean> isShownAsOnboardingProvider) {
    return new OnboardingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, dataSourceProvider, isShownAsOnboardingProvider);
  }

  @Override
  public void injectMembers(OnboardingController instance) {
    // Each provider is asked exactly once per injection, so an unscoped binding yields a fresh
    // object for every controller injected.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    // The provider's Boolean is unboxed into the boolean parameter, so a null value from it would
    // throw NullPointerException here.
    injectIsShownAsOnboarding(instance, isShownAsOnboardingProvider.get());
  }

  /**
   * Writes the field directly, so the presenter, viewModel, dataSource and isShownAsOnboarding
   * fields must be visible within this package.
   */
  public static void injectPresenter(OnboardingController instance, OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(OnboardingController instance, OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(OnboardingController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectIsShownAsOnboarding(OnboardingController instance,
      boolean isShownAsOnboarding) {
    instance.isShownAsOnboarding = isShownAsOnboarding;
  }
}
