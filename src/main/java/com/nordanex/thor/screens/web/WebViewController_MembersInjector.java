/*
 * Fills the injectable fields of a WebViewController from five providers. Each injectMembers call
 * reads one value from every provider and writes it into the given controller. The base-controller
 * fields are set first through BaseController_MembersInjector, then the init object and the
 * navigator through this class's static setters.
 */
package com.nordanex.thor.screens.web;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WebViewController_MembersInjector implements MembersInjector<WebViewController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the init object that the web view subcomponent bound from the controller's own
   * arguments.
   */
  private final Provider<WebViewInitObject> initObjectProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public WebViewController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<WebViewInitObject> initObjectProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.initObjectProvider = initObjectProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<WebViewController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<WebViewInitObject> initObjectProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new WebViewController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, initObjectProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(WebViewController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectInitObject(instance, initObjectProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so initObject must not be private and this class must stay in the
   * controller's package.
   */
  public static void injectInitObject(WebViewController instance, WebViewInitObject initObject) {
    instance.initObject = initObject;
  }

  public static void injectScreenNavigator(WebViewController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
