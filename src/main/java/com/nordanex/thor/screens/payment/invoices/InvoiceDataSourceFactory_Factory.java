/*
 * Dagger factory that builds an InvoiceDataSourceFactory from a DisposableManager and an invoice
 * CrudRepository. get() resolves both providers and passes the results to the constructor, so each
 * call yields a new instance. The component wires the providers in once, through create() or the
 * constructor.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.payment.Invoice;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDataSourceFactory_Factory implements Factory<InvoiceDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<Invoice>> invoicesCrudRepositoryProvider;

  public InvoiceDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Invoice>> invoicesCrudRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.invoicesCrudRepositoryProvider = invoicesCrudRepositoryProvider;
  }

  @Override
  public InvoiceDataSourceFactory get() {
    // Arguments follow the constructor's parameter order, disposable manager first and then
    // repository; swapping the providers would not compile because their types differ.
    return new InvoiceDataSourceFactory(disposableManagerProvider.get(), invoicesCrudRepositoryProvider.get());
  }

  public static InvoiceDataSourceFactory_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Invoice>> invoicesCrudRepositoryProvider) {
    return new InvoiceDataSourceFactory_Factory(disposableManagerProvider, invoicesCrudRepositoryProvider);
  }
}
