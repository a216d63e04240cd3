/*
 * Creates a new TicketsPresenter on every get() call. All seven providers are resolved right then
 * and their values passed in constructor order. Unlike TicketRenderer_Factory, nothing is handed
 * over as a provider: the presenter receives concrete instances of the data source factory,
 * disposable manager, paged data source, navigator, view model, ticket repository and settings.
 * Whether any of these instances is shared with other consumers, such as TicketsController,
 * depends on how those providers are scoped, not on this class.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsPresenter_Factory implements Factory<TicketsPresenter> {
  /**
   * Providers are kept instead of values, so each get() obtains its dependencies again; none of
   * the providers is called before get().
   */
  private final Provider<TicketDataSourceFactory> ticketsDataSourceFactoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TicketsViewModel> viewModelProvider;

  private final Provider<CrudRepository<RecyclerItem>> ticketRepoProvider;

  private final Provider<Settings> settingsProvider;

  public TicketsPresenter_Factory(Provider<TicketDataSourceFactory> ticketsDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<Settings> settingsProvider) {
    this.ticketsDataSourceFactoryProvider = ticketsDataSourceFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TicketsPresenter get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers before it
    // have already been resolved, and no presenter is built.
    return new TicketsPresenter(ticketsDataSourceFactoryProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), ticketRepoProvider.get(), settingsProvider.get());
  }

  /**
   * Does the same as the constructor and resolves none of the providers.
   */
  public static TicketsPresenter_Factory create(
      Provider<TicketDataSourceFactory> ticketsDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<Settings> settingsProvider) {
    return new TicketsPresenter_Factory(ticketsDataSourceFactoryProvider, disposableManagerProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, ticketRepoProvider, settingsProvider);
  }
}
