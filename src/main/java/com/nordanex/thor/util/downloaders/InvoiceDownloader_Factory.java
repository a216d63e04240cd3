/*
 * Creates InvoiceDownloader objects from three providers: a DisposableManager, the auth repository
 * and an Android Context. Every get() resolves each provider once and returns a new downloader,
 * with no caching in the factory.
 */
package com.nordanex.thor.util.downloaders;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDownloader_Factory implements Factory<InvoiceDownloader> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<Context> contextProvider;

  public InvoiceDownloader_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepoProvider, Provider<Context> contextProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepoProvider = authRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceDownloader get() {
    // The Context is whichever one the bound provider returns; the factory does not choose between
    // application and activity contexts.
    return new InvoiceDownloader(disposableManagerProvider.get(), authRepoProvider.get(), contextProvider.get());
  }

  /**
   * Same as calling the constructor directly.
   */
  public static InvoiceDownloader_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepoProvider, Provider<Context> contextProvider) {
    return new InvoiceDownloader_Factory(disposableManagerProvider, authRepoProvider, contextProvider);
  }
}
