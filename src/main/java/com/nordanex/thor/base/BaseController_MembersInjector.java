/*
 * Dagger members injector for BaseController that fills its screen lifecycle tasks, localisation
 * service and Context fields. injectMembers resolves the three providers in that order and passes
 * each value to a public static setter, which assigns the controller's field directly.
 * DrawerBaseController_MembersInjector calls the same static setters to fill these inherited
 * fields.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseController_MembersInjector implements MembersInjector<BaseController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  public BaseController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BaseController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider) {
    return new BaseController_MembersInjector(
        screenLifecycleTasksProvider, localisationServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(BaseController instance) {
    injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    injectLocalisationService(instance, localisationServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectScreenLifecycleTasks(BaseController instance,
      Set<ScreenLifecycleTask> screenLifecycleTasks) {
    instance.screenLifecycleTasks = screenLifecycleTasks;
  }

  public static void injectLocalisationService(BaseController instance,
      LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }

  // Which Context is supplied, application or activity, is decided by the provider's binding and
  // not here.
  public static void injectContext(BaseController instance, Context context) {
    instance.context = context;
  }
}
