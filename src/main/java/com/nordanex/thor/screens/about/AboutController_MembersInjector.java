/*
 * Fills an AboutController's dependencies in two layers. The three fields it inherits from its
 * base controller type are set through that base type's static inject methods, then its own screen
 * navigator field is set here. Each provider is held from construction and asked for its value
 * only when injectMembers runs.
 */
package com.nordanex.thor.screens.about;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AboutController_MembersInjector implements MembersInjector<AboutController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public AboutController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<AboutController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AboutController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider);
  }

  /**
   * Base fields go first, so the lifecycle tasks, localisation service and context are in place
   * before the navigator is assigned; a provider that throws partway leaves every later field
   * unset.
   */
  @Override
  public void injectMembers(AboutController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Static, so the navigator can be set on its own without an injector instance; it writes the
   * field directly with no check.
   */
  public static void injectScreenNavigator(AboutController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
