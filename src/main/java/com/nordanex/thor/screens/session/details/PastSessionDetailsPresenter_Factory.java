/*
 * Builds PastSessionDetailsPresenter instances for Dagger from six providers. Each get() call
 * resolves all dependencies again and constructs a new presenter, passing them in constructor
 * order. The session id comes from a Long provider, such as the one the subcomponent builder binds
 * from the controller's arguments.
 */
package com.nordanex.thor.screens.session.details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionDetailsPresenter_Factory implements Factory<PastSessionDetailsPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<PastSessionDetailsViewModel> viewModelProvider;

  private final Provider<InvoiceDownloader> invoiceDownloaderProvider;

  /**
   * Resolved on every get(), so each presenter receives whatever id is bound in the current scope.
   */
  private final Provider<Long> sessionIdProvider;

  /**
   * Stores providers only; no dependency is created until get().
   */
  public PastSessionDetailsPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<PastSessionDetailsViewModel> viewModelProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider, Provider<Long> sessionIdProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.invoiceDownloaderProvider = invoiceDownloaderProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public PastSessionDetailsPresenter get() {
    return new PastSessionDetailsPresenter(disposableManagerProvider.get(), screenNavigatorProvider.get(), duskyPrivateRepositoryProvider.get(), viewModelProvider.get(), invoiceDownloaderProvider.get(), sessionIdProvider.get());
  }

  /**
   * Static wrapper that mirrors the constructor's parameter order.
   */
  public static PastSessionDetailsPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<PastSessionDetailsViewModel> viewModelProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider, Provider<Long> sessionIdProvider) {
    return new PastSessionDetailsPresenter_Factory(disposableManagerProvider, screenNavigatorProvider, duskyPrivateRepositoryProvider, viewModelProvider, invoiceDownloaderProvider, sessionIdProvider);
  }
}
