/*
 * Constructs PastSessionsPresenter for injection from eight providers. Unlike the renderer
 * factory, get() resolves every provider at once and in constructor order, so each dependency,
 * including the data source and repository, must be buildable before the presenter exists. The
 * same CrudRepository<RecyclerItem> binding reaches the presenter both directly and through the
 * data source factory.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastSessionsPresenter_Factory implements Factory<PastSessionsPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

  private final Provider<PastSessionsViewModel> viewModelProvider;

  // The screen-scoped RecyclerPagedDataSource from PastSessionsScreenModule. Building it builds
  // the renderer map, which holds PastSessionRenderer.
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider;

  // Argument order must match the presenter constructor call in get(), because the values are
  // passed by position.
  public PastSessionsPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.pastSessionsDataSourceFactoryProvider = pastSessionsDataSourceFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.crudRepositoryProvider = crudRepositoryProvider;
  }

  @Override
  public PastSessionsPresenter get() {
    // Resolving dataSourceProvider reaches PastSessionRenderer_Factory, which asks only for a
    // Provider of the presenter. If it asked for the presenter itself, this call would need a
    // presenter before one exists.
    return new PastSessionsPresenter(settingsProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), pastSessionsDataSourceFactoryProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), databaseProvider.get(), crudRepositoryProvider.get());
  }

  // Stores the providers without calling them; the object graph is built later through get().
  public static PastSessionsPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<CrudRepository<RecyclerItem>> crudRepositoryProvider) {
    return new PastSessionsPresenter_Factory(settingsProvider, screenNavigatorProvider, disposableManagerProvider, pastSessionsDataSourceFactoryProvider, viewModelProvider, dataSourceProvider, databaseProvider, crudRepositoryProvider);
  }
}
