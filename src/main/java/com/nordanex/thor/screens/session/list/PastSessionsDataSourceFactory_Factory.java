/*
 * Builds PastSessionsDataSourceFactory objects for injection from a disposable manager and the
 * past-sessions repository. Both are read from their providers only when get() is called.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.util.CrudRepository;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastSessionsDataSourceFactory_Factory implements Factory<PastSessionsDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  // The CrudRepository<RecyclerItem> binding, which PastSessionsScreenModule supplies as a
  // screen-scoped repository that loads past sessions by page and page size.
  private final Provider<CrudRepository<RecyclerItem>> pastSessionsRepositoryProvider;

  public PastSessionsDataSourceFactory_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> pastSessionsRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.pastSessionsRepositoryProvider = pastSessionsRepositoryProvider;
  }

  @Override
  public PastSessionsDataSourceFactory get() {
    // A new factory on every call; any sharing comes from the providers' scopes, not from this
    // class.
    return new PastSessionsDataSourceFactory(disposableManagerProvider.get(), pastSessionsRepositoryProvider.get());
  }

  public static PastSessionsDataSourceFactory_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> pastSessionsRepositoryProvider) {
    return new PastSessionsDataSourceFactory_Factory(disposableManagerProvider, pastSessionsRepositoryProvider);
  }
}
