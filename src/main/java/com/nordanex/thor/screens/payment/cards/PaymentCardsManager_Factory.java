/*
 * Builds a PaymentCardsManager on demand from six providers held since construction. Callers get
 * the factory through create or the constructor, then call get, which resolves each provider and
 * passes the results to the manager's constructor in a fixed order. Nothing is cached here, so any
 * sharing of instances depends on how the bindings behind the providers are scoped.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph uses it as the source of PaymentCardsManager wherever
 * that type is requested.
 */
public final class PaymentCardsManager_Factory implements Factory<PaymentCardsManager> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  public PaymentCardsManager_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.paymentsCardsListRecyclerItemsRepositoryProvider = paymentsCardsListRecyclerItemsRepositoryProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  @Override
  public PaymentCardsManager get() {
    // Each call resolves all six providers again and constructs a new manager, so two calls yield
    // two managers even when the injected dependencies are shared.
    return new PaymentCardsManager(disposableManagerProvider.get(), dataSourceProvider.get(), paymentRepositoryProvider.get(), privateRepoProvider.get(), paymentsCardsListRecyclerItemsRepositoryProvider.get(), rootViewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without resolving them, so no
   * dependency is created until get runs.
   */
  public static PaymentCardsManager_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> paymentsCardsListRecyclerItemsRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new PaymentCardsManager_Factory(disposableManagerProvider, dataSourceProvider, paymentRepositoryProvider, privateRepoProvider, paymentsCardsListRecyclerItemsRepositoryProvider, rootViewModelProvider);
  }
}
