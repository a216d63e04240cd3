/*
 * Fills the injectable fields of an already constructed LoginController. The three fields shared
 * with the base controller are set first through BaseController_MembersInjector, then the
 * controller's own view model and presenter. Providers are held from construction and resolved
 * only inside injectMembers, one get per field on each injection.
 */
package com.nordanex.thor.screens.login;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    // Base-class fields go first and LoginController's own fields after them. Each provider is
    // asked exactly once per injectMembers call.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so LoginController.viewModel must stay non-private and visible in
   * this package. Being static, it can also be called alone with any view model, without a
   * provider.
   */
  public static void injectViewModel(LoginController instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct field write as injectViewModel, for the presenter.
   */
  public static void injectPresenter(LoginController instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
