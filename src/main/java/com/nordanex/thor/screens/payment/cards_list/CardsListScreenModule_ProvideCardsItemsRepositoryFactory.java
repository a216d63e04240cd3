/*
 * Supplies PaymentCardsListRecyclerItemsRepository for the cards list screen by passing the
 * provider's PaymentRepository to CardsListScreenModule.provideCardsItemsRepository.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsListScreenModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  /**
   * Resolved on every call to get, not at construction.
   */
  private final Provider<PaymentRepository> repoProvider;

  public CardsListScreenModule_ProvideCardsItemsRepositoryFactory(
      Provider<PaymentRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    // A null from the module method becomes a NullPointerException with this message; this class
    // holds no cached instance.
    return Preconditions.checkNotNull(CardsListScreenModule.provideCardsItemsRepository(repoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardsListScreenModule_ProvideCardsItemsRepositoryFactory create(
      Provider<PaymentRepository> repoProvider) {
    return new CardsListScreenModule_ProvideCardsItemsRepositoryFactory(repoProvider);
  }

  /**
   * Direct variant for a caller that already holds a PaymentRepository, with the same null check.
   */
  public static PaymentCardsListRecyclerItemsRepository proxyProvideCardsItemsRepository(
      PaymentRepository repo) {
    return Preconditions.checkNotNull(CardsListScreenModule.provideCardsItemsRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
