/*
 * Fills an ImageViewerController's dependency fields for Dagger after the controller has been
 * constructed. The three providers are kept from construction. Each injectMembers call reads one
 * value from each provider and hands it to the setters shared through
 * BaseController_MembersInjector. The controller therefore receives only base-class dependencies:
 * the set of screen lifecycle tasks, the localisation service and a Context.
 */
package com.nordanex.thor.screens.image;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ImageViewerController_MembersInjector implements MembersInjector<ImageViewerController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  public ImageViewerController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that only wraps the constructor, so its parameter order has to stay in step
   * with the constructor's.
   */
  public static MembersInjector<ImageViewerController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider) {
    return new ImageViewerController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(ImageViewerController instance) {
    // get() is called again on every injection, so whether two controllers share an instance
    // depends on how each provider is scoped, not on this class.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
