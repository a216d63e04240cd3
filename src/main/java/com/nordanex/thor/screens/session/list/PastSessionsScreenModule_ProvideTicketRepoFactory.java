/*
 * Supplies the screen's CrudRepository<RecyclerItem> through
 * PastSessionsScreenModule.provideTicketRepo.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.util.CrudRepository;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastSessionsScreenModule_ProvideTicketRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  // Kept unresolved and passed on as is; see get().
  private final Provider<DataSourceCompatibleRepository> repoProvider;

  public PastSessionsScreenModule_ProvideTicketRepoFactory(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // The provider itself is passed, not repoProvider.get(), so no DataSourceCompatibleRepository
    // is built here; it is fetched only when the repository's page lambda runs. A null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PastSessionsScreenModule.provideTicketRepo(repoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PastSessionsScreenModule_ProvideTicketRepoFactory create(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    return new PastSessionsScreenModule_ProvideTicketRepoFactory(repoProvider);
  }

  // Takes a Provider just as get() does, so these callers also put off building the underlying
  // repository.
  public static CrudRepository<RecyclerItem> proxyProvideTicketRepo(
      Provider<DataSourceCompatibleRepository> repoProvider) {
    return Preconditions.checkNotNull(PastSessionsScreenModule.provideTicketRepo(repoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
