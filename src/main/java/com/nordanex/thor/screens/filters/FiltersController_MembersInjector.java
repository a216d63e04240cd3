/*
 * Fills the injectable fields of a FiltersController after it has been constructed elsewhere. The
 * constructor stores ten Providers, and injectMembers pulls one value from each and assigns it.
 * The three fields declared on the base controller are handed to BaseController_MembersInjector
 * first, then the seven FiltersController fields are set through the static inject methods below.
 * Those static methods write the controller's non-private fields directly, so each one can also be
 * called alone to set a single dependency.
 */
package com.nordanex.thor.screens.filters;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class FiltersController_MembersInjector implements MembersInjector<FiltersController> {
  /**
   * FiltersScreenModule adds FiltersUiManager to this multibound set.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FiltersPresenter> presenterProvider;

  /**
   * FiltersScreenModule provides the data source under ScreenScope. When the controller and
   * FiltersPresenter are injected from the same screen component, they receive the same instance
   * and so the same list contents.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<PoiTypeMapper> poiMapperProvider;

  /**
   * FiltersPresenter_Factory also takes a FiltersViewModel provider. If that binding is scoped,
   * the controller and the presenter work on one view model.
   */
  private final Provider<FiltersViewModel> viewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public FiltersController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<FiltersService> filtersServiceProvider, Provider<PoiTypeMapper> poiMapperProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.poiMapperProvider = poiMapperProvider;
    this.viewModelProvider = viewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, holding the given providers as
   * they are.
   */
  public static MembersInjector<FiltersController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<FiltersPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<FiltersService> filtersServiceProvider, Provider<PoiTypeMapper> poiMapperProvider,
      Provider<FiltersViewModel> viewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new FiltersController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, dataSourceProvider, unitFormatterProvider, filtersServiceProvider, poiMapperProvider, viewModelProvider, instanceDataRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order: the base-controller fields first, then the subclass fields.
   * Each provider's get() is called once per injection, so a scoped provider yields its shared
   * instance and an unscoped one yields a new object each time.
   */
  @Override
  public void injectMembers(FiltersController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectFiltersService(instance, filtersServiceProvider.get());
    injectPoiMapper(instance, poiMapperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so passing null
   * leaves that field null.
   */
  public static void injectPresenter(FiltersController instance, FiltersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(FiltersController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectUnitFormatter(FiltersController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectFiltersService(FiltersController instance,
      FiltersService filtersService) {
    instance.filtersService = filtersService;
  }

  public static void injectPoiMapper(FiltersController instance, PoiTypeMapper poiMapper) {
    instance.poiMapper = poiMapper;
  }

  public static void injectViewModel(FiltersController instance, FiltersViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectInstanceDataRepository(FiltersController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
