/*
 * Supplies the ticket CrudRepository through TicketsScreenModule.provideTicketRepo and rejects a
 * null result.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.util.CrudRepository;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsScreenModule_ProvideTicketRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  private final Provider<DataSourceCompatibleRepository> repoProvider;

  public TicketsScreenModule_ProvideTicketRepoFactory(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // The provider itself is passed instead of repoProvider.get(), so the
    // DataSourceCompatibleRepository is not resolved here. It is resolved on each page request
    // made through the returned repository.
    return Preconditions.checkNotNull(TicketsScreenModule.provideTicketRepo(repoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TicketsScreenModule_ProvideTicketRepoFactory create(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    return new TicketsScreenModule_ProvideTicketRepoFactory(repoProvider);
  }

  /**
   * Works the same as get() for callers that already hold a provider. The provider is still handed
   * over unresolved, and the same null check applies.
   */
  public static CrudRepository<RecyclerItem> proxyProvideTicketRepo(
      Provider<DataSourceCompatibleRepository> repo) {
    return Preconditions.checkNotNull(TicketsScreenModule.provideTicketRepo(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
