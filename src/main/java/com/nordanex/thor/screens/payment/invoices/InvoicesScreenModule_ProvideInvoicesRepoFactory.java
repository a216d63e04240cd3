/*
 * Dagger factory for the screen's invoice CrudRepository. get() passes the requester provider
 * itself, unresolved, to InvoicesScreenModule.provideInvoicesRepo. It rejects a null result before
 * returning. proxyProvideInvoicesRepo does the same for callers that already hold the provider.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.model.payment.Invoice;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesScreenModule_ProvideInvoicesRepoFactory implements Factory<CrudRepository<Invoice>> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  public InvoicesScreenModule_ProvideInvoicesRepoFactory(
      Provider<DuskyPrivateRequester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public CrudRepository<Invoice> get() {
    // The provider is not resolved here; the repository's page loader resolves it per fetch, so
    // building the repository never creates a DuskyPrivateRequester.
    return Preconditions.checkNotNull(InvoicesScreenModule.provideInvoicesRepo(requesterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoicesScreenModule_ProvideInvoicesRepoFactory create(
      Provider<DuskyPrivateRequester> requesterProvider) {
    return new InvoicesScreenModule_ProvideInvoicesRepoFactory(requesterProvider);
  }

  /**
   * Static entry that takes the requester provider directly and applies the same null check as
   * get().
   */
  public static CrudRepository<Invoice> proxyProvideInvoicesRepo(
      Provider<DuskyPrivateRequester> privateRequester) {
    return Preconditions.checkNotNull(InvoicesScreenModule.provideInvoicesRepo(privateRequester), "Cannot return null from a non-@Nullable @Provides method");
  }
}
