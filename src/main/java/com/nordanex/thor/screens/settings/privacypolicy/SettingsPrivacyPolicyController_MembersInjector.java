/*
 * Fills a SettingsPrivacyPolicyController's injectable fields from six Dagger providers.
 * injectMembers sets the lifecycle tasks, localisation service and context through
 * BaseController_MembersInjector. It then sets the presenter, view model and screen navigator
 * through the static methods here. Each value is fetched from its provider during injectMembers,
 * so whether it is shared with other consumers depends on that provider's scoping.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsPrivacyPolicyController_MembersInjector implements MembersInjector<SettingsPrivacyPolicyController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsPrivacyPolicyPresenter> presenterProvider;

  private final Provider<SettingsPrivacyPolicyViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers; none of them is called before injectMembers.
   */
  public SettingsPrivacyPolicyController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<SettingsPrivacyPolicyPresenter> presenterProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Takes the arguments in the constructor's order: the base-class providers first, then the
   * presenter, view model and navigator.
   */
  public static MembersInjector<SettingsPrivacyPolicyController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<SettingsPrivacyPolicyPresenter> presenterProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SettingsPrivacyPolicyController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  /**
   * A second call on the same controller fetches new values and overwrites all six fields. If a
   * provider throws, the fields set before it keep their values and the later ones stay untouched.
   */
  @Override
  public void injectMembers(SettingsPrivacyPolicyController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * These are plain field writes, so the controller must keep presenter, viewModel and
   * screenNavigator visible to this package.
   */
  public static void injectPresenter(SettingsPrivacyPolicyController instance,
      SettingsPrivacyPolicyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(SettingsPrivacyPolicyController instance,
      SettingsPrivacyPolicyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(SettingsPrivacyPolicyController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
