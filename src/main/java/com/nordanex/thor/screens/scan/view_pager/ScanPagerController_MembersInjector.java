/*
 * Supplies a ScanPagerController with its dependencies by copying values from eight providers into
 * its fields. The three base-controller fields go through BaseController_MembersInjector, and the
 * five screen-specific ones go through the static setters below. injectMembers resolves each
 * provider once per call, except the page factory provider, which is handed over unresolved. The
 * setters write the controller's fields directly, so those fields must stay non-private and
 * visible from this package.
 */
package com.nordanex.thor.screens.scan.view_pager;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ScanPagerController_MembersInjector implements MembersInjector<ScanPagerController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ScanPagerPresenter> presenterProvider;

  /**
   * Supplies the pager data that the component builder reads from the controller's args under
   * "scan_pager_data_key".
   */
  private final Provider<ScannerPagerData> scannerPagerdataProvider;

  private final Provider<ScanPagerViewModel> viewModelProvider;

  public ScanPagerController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanPagerPresenter> presenterProvider,
      Provider<ScannerPagerData> scannerPagerdataProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.scannerPagerdataProvider = scannerPagerdataProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScanPagerController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ScanPagerPresenter> presenterProvider,
      Provider<ScannerPagerData> scannerPagerdataProvider,
      Provider<ScanPagerViewModel> viewModelProvider) {
    return new ScanPagerController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, pageFactoryProvider, screenNavigatorProvider, presenterProvider, scannerPagerdataProvider, viewModelProvider);
  }

  /**
   * Fills the inherited fields first and then this screen's own fields, so that base-controller
   * state is already present when the subclass fields are set.
   */
  @Override
  public void injectMembers(ScanPagerController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The controller keeps the Provider itself rather than a resolved PageFactory, so a
    // PageFactory is only obtained when the controller calls get on it.
    injectPageFactory(instance, pageFactoryProvider);
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScannerPagerdata(instance, scannerPagerdataProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field writes like this one fail to compile if the matching ScanPagerController field is
   * renamed, made private or has its type changed.
   */
  public static void injectPageFactory(ScanPagerController instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectScreenNavigator(ScanPagerController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(ScanPagerController instance, ScanPagerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Receives the same ScannerPagerData instance that the component builder bound, so the
   * controller and the page factory see one object.
   */
  public static void injectScannerPagerdata(ScanPagerController instance,
      ScannerPagerData scannerPagerdata) {
    instance.scannerPagerdata = scannerPagerdata;
  }

  public static void injectViewModel(ScanPagerController instance, ScanPagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
