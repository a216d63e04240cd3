/*
 * Builds a TicketDetailsPresenter from seven providers, one for each constructor argument.
 * Creating the factory resolves nothing. Each get call asks every provider in turn and passes the
 * results to a new presenter, in the order of the constructor's parameters. The factory keeps no
 * instance, so any sharing of one presenter has to come from scoping applied around it. The
 * presenter receives the RecyclerDataSource, and the data source is built from renderers that in
 * turn need the presenter; TicketMessageRenderer_Factory breaks that loop.
 */
package com.nordanex.thor.screens.support.ticket;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailsPresenter_Factory implements Factory<TicketDetailsPresenter> {
  private final Provider<Long> ticketIdProvider;

  private final Provider<TicketDetailsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TicketDetailsPresenter_Factory(Provider<Long> ticketIdProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.ticketIdProvider = ticketIdProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public TicketDetailsPresenter get() {
    // The argument order must match the presenter constructor exactly. Each provider here has a
    // distinct type, so a swap would fail to compile rather than pass silently.
    return new TicketDetailsPresenter(ticketIdProvider.get(), viewModelProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), contextProvider.get(), screenNavigatorProvider.get());
  }

  /**
   * Equivalent to the constructor. It does not check the providers for null.
   */
  public static TicketDetailsPresenter_Factory create(Provider<Long> ticketIdProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TicketDetailsPresenter_Factory(ticketIdProvider, viewModelProvider, privateRepositoryProvider, disposableManagerProvider, dataSourceProvider, contextProvider, screenNavigatorProvider);
  }
}
