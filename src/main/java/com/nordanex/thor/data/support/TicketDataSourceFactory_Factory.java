/*
 * Builds a TicketDataSourceFactory from a DisposableManager and a CrudRepository of RecyclerItem
 * values, fetching both from their providers on every get().
 */
package com.nordanex.thor.data.support;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.util.CrudRepository;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDataSourceFactory_Factory implements Factory<TicketDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Typed by the generic CrudRepository<RecyclerItem> rather than a concrete class, so the object
   * injected is whichever one the graph binds for that exact parameterized type.
   */
  private final Provider<CrudRepository<RecyclerItem>> ticketsRepositoryProvider;

  public TicketDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketsRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public TicketDataSourceFactory get() {
    // Creates a new TicketDataSourceFactory per call, resolving the manager before the repository.
    return new TicketDataSourceFactory(disposableManagerProvider.get(), ticketsRepositoryProvider.get());
  }

  public static TicketDataSourceFactory_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketsRepositoryProvider) {
    return new TicketDataSourceFactory_Factory(disposableManagerProvider, ticketsRepositoryProvider);
  }
}
