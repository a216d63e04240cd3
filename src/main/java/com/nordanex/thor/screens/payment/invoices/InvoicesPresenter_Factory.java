/*
 * Dagger factory that builds an InvoicesPresenter from nine dependencies: settings, view model,
 * navigator, data source factory, paged data source, context, auth repository, disposable manager
 * and invoice downloader. get() resolves every provider when called and constructs a new presenter
 * each time. create() and the constructor only store the providers, so nothing is built until
 * get() runs. The presenter receives both InvoiceDataSourceFactory and the RecyclerPagedDataSource
 * built by InvoicesScreenModule.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesPresenter_Factory implements Factory<InvoicesPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the factory produced by InvoiceDataSourceFactory_Factory, which itself needs the
   * invoice repository from InvoicesScreenModule.
   */
  private final Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider;

  /**
   * Resolves to the data source from InvoicesScreenModule.provideDataSource, which is
   * screen-scoped in the module.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthRepository> authProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InvoiceDownloader> invoiceDownloaderProvider;

  public InvoicesPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider, Provider<Context> contextProvider,
      Provider<AuthRepository> authProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.invoiceDownloaderProvider = invoiceDownloaderProvider;
  }

  /**
   * Providers are resolved left to right in constructor order; if one throws, the providers before
   * it in the list have already been resolved and no presenter is returned.
   */
  @Override
  public InvoicesPresenter get() {
    // Argument order must match the InvoicesPresenter constructor; the two Context-free types in
    // adjacent slots have distinct types, so a swap would fail to compile rather than mis-wire.
    return new InvoicesPresenter(settingsProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), dataSourceFactoryProvider.get(), dataSourceProvider.get(), contextProvider.get(), authProvider.get(), disposableManagerProvider.get(), invoiceDownloaderProvider.get());
  }

  public static InvoicesPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider, Provider<Context> contextProvider,
      Provider<AuthRepository> authProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider) {
    return new InvoicesPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceFactoryProvider, dataSourceProvider, contextProvider, authProvider, disposableManagerProvider, invoiceDownloaderProvider);
  }
}
