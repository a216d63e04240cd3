/*
 * Writes the results of seven providers into a ScanController, fetching each value anew on every
 * injectMembers call. The three BaseController fields go through BaseController_MembersInjector's
 * static helpers, and the four screen fields go through the static setters here.
 */
package com.nordanex.thor.screens.scan;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a ScanController, base-class fields first, then the screen's own.
 */
public final class ScanController_MembersInjector implements MembersInjector<ScanController> {
  /**
   * Held as providers, so nothing is created when the injector is built. Each injection asks
   * again, and whether it gets the same object depends on the binding's scope.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxPermissions> rxPermissionProvider;

  private final Provider<ScanViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScanType> scanTypeProvider;

  /**
   * Parameter order follows the field order: base-class providers first, then the screen's own.
   */
  public ScanController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<RxPermissions> rxPermissionProvider, Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScanType> scanTypeProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.rxPermissionProvider = rxPermissionProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  /**
   * Static wrapper around the constructor; each call returns a new injector over the given
   * providers.
   */
  public static MembersInjector<ScanController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<RxPermissions> rxPermissionProvider, Provider<ScanViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<ScanType> scanTypeProvider) {
    return new ScanController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, rxPermissionProvider, viewModelProvider, screenNavigatorProvider, scanTypeProvider);
  }

  @Override
  public void injectMembers(ScanController instance) {
    // Fields are set in this order with one get() each. If a provider throws, the earlier fields
    // stay set and the later lateinit ones remain uninitialized.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectRxPermission(instance, rxPermissionProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Until this line runs, reading the lateinit scanType in ScanController throws.
    injectScanType(instance, scanTypeProvider.get());
  }

  /**
   * Kotlin lateinit properties expose a public backing field to Java, which is why these static
   * setters can assign them directly.
   */
  public static void injectRxPermission(ScanController instance, RxPermissions rxPermission) {
    instance.rxPermission = rxPermission;
  }

  public static void injectViewModel(ScanController instance, ScanViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(ScanController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectScanType(ScanController instance, ScanType scanType) {
    instance.scanType = scanType;
  }
}
