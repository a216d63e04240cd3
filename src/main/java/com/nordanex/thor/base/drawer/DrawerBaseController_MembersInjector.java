/*
 * Dagger members injector for DrawerBaseController that fills the fields inherited from
 * BaseController and the drawer's own view model and presenter. injectMembers hands the inherited
 * fields to BaseController_MembersInjector's static setters, which compiles only because
 * DrawerBaseController is a BaseController. It then sets the two drawer fields with its own
 * setters. The constructor takes all five providers, base ones first.
 */
package com.nordanex.thor.base.drawer;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawerBaseController_MembersInjector implements MembersInjector<DrawerBaseController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  // The view model and the presenter come from separate providers. DrawerPresenter_Factory also
  // asks for a DrawerViewModel, and whether both get the same instance depends on how
  // DrawerViewModel is scoped.
  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  public DrawerBaseController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
  }

  public static MembersInjector<DrawerBaseController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider) {
    return new DrawerBaseController_MembersInjector(
        screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, drawerPresenterProvider);
  }

  @Override
  public void injectMembers(DrawerBaseController instance) {
    // Base fields are set first, in the same order BaseController_MembersInjector uses, so the
    // inherited state is in place before the drawer fields.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDrawerPresenter(instance, drawerPresenterProvider.get());
  }

  // Static and public like the base setters, and it assigns the field with no null check.
  public static void injectViewModel(DrawerBaseController instance, DrawerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDrawerPresenter(DrawerBaseController instance,
      DrawerPresenter drawerPresenter) {
    instance.drawerPresenter = drawerPresenter;
  }
}
