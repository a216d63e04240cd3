/*
 * Populates the injectable fields of a CurrentChargingController from eleven providers.
 * injectMembers sets the three base-controller fields through BaseController_MembersInjector, then
 * the eight fields belonging to this screen. Each static inject method writes one package-visible
 * field and can be called on its own. Providers are stored at construction and read only inside
 * injectMembers, once each per call, so an unscoped provider yields new objects for every
 * controller injected.
 */
package com.nordanex.thor.screens.charging.current;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the providers only; nothing is resolved until injectMembers runs.
 */
public final class CurrentChargingController_MembersInjector implements MembersInjector<CurrentChargingController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<UnitFormatter> formatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CurrentChargingPresenter> presenterProvider;

  private final Provider<CurrentChargingViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  /**
   * Parameters are positional and must match the order used by create; the first three feed the
   * base-controller fields.
   */
  public CurrentChargingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<Settings> settingsProvider,
      Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingPresenter> presenterProvider,
      Provider<CurrentChargingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.formatterProvider = formatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; each call creates a new injector
   * over the same providers.
   */
  public static MembersInjector<CurrentChargingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<Settings> settingsProvider,
      Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingPresenter> presenterProvider,
      Provider<CurrentChargingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new CurrentChargingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, settingsProvider, formatterProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, dataSourceProvider, dateTimeFormatterProvider, bottomSheetManagerProvider);
  }

  @Override
  public void injectMembers(CurrentChargingController instance) {
    // The three inherited fields are written through BaseController_MembersInjector, so their
    // assignments stay in one place shared with other controller injectors, such as the bookings
    // list one.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Screen fields follow in constructor order; each provider's get runs right before its
    // assignment, so a provider that throws leaves the earlier fields set and the later ones
    // untouched.
    injectSettings(instance, settingsProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // The data source comes from a different provider than the one inside the presenter's factory;
    // whether the two share an instance depends on how that provider is scoped.
    injectDataSource(instance, dataSourceProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * Writes the field directly with no check, so passing null stores null.
   */
  public static void injectSettings(CurrentChargingController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectFormatter(CurrentChargingController instance, UnitFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectScreenNavigator(CurrentChargingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(CurrentChargingController instance,
      CurrentChargingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(CurrentChargingController instance,
      CurrentChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(CurrentChargingController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectDateTimeFormatter(CurrentChargingController instance,
      SimpleDateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectBottomSheetManager(CurrentChargingController instance,
      LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
