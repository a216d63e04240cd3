/*
 * Populates an InitController's dependency fields for Dagger. injectMembers first runs the three
 * BaseController setters that other controllers also use, for lifecycle tasks, localisation and
 * context. It then sets the initializer, screen navigator and bootstrap preferences through this
 * class's own static setters. Six providers are captured at construction, and each one is asked
 * for a value once per injectMembers call. The setters are public and static, so a single field
 * can be set without an injector instance.
 */
package com.nordanex.thor.screens.init;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class InitController_MembersInjector implements MembersInjector<InitController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector creates no
   * dependencies; the arguments must arrive in the same order as in create().
   */
  public InitController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<Initializer> initializerProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.initializerProvider = initializerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  public static MembersInjector<InitController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<Initializer> initializerProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new InitController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, initializerProvider, screenNavigatorProvider, bootstrapPreferencesProvider);
  }

  @Override
  public void injectMembers(InitController instance) {
    // Base-class fields are assigned before the three InitController-specific fields further down.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The values come from separate providers, so the initializer and the navigator are fetched
    // independently; they are consistent with each other only if their bindings make them so.
    injectInitializer(instance, initializerProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectBootstrapPreferences(instance, bootstrapPreferencesProvider.get());
  }

  /**
   * A plain field write with no null check, so whatever the provider returned, including null, is
   * stored as it is.
   */
  public static void injectInitializer(InitController instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectScreenNavigator(InitController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectBootstrapPreferences(InitController instance,
      BootstrapPreferences bootstrapPreferences) {
    instance.bootstrapPreferences = bootstrapPreferences;
  }
}
