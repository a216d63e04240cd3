/*
 * Supplies the PaymentCardsListRecyclerItemsRepository by passing a repository from the stored
 * provider to PaymentCardsModule.provideCardsItemsRepository.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardsModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  private final Provider<PaymentRepository> repoProvider;

  public PaymentCardsModule_ProvideCardsItemsRepositoryFactory(
      Provider<PaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    // checkNotNull turns a null result from the module method into a NullPointerException with
    // this message, instead of letting null enter the graph.
    return Preconditions.checkNotNull(PaymentCardsModule.provideCardsItemsRepository(repoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardsModule_ProvideCardsItemsRepositoryFactory create(
      Provider<PaymentRepository> repoProvider) {
    return new PaymentCardsModule_ProvideCardsItemsRepositoryFactory(repoProvider);
  }

  /**
   * Same construction without a provider, for callers that already hold the PaymentRepository; the
   * null check is kept.
   */
  public static PaymentCardsListRecyclerItemsRepository proxyProvideCardsItemsRepository(
      PaymentRepository repo) {
    return Preconditions.checkNotNull(PaymentCardsModule.provideCardsItemsRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
