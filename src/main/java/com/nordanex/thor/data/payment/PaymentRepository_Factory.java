/*
 * Assembles a PaymentRepository from seven dependencies: a scheduler, a payment requester source,
 * a Moshi JSON instance, an HTTP result parser, the auth and private repositories, and a payment
 * provider selector. Six of them are resolved to instances when get() runs. The requester is
 * forwarded as its Provider, so the repository decides when, and how often, to obtain one.
 * Construction only stores the providers, and no dependency is touched until get().
 */
package com.nordanex.thor.data.payment;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * This provider is never called inside this class. A PaymentRequester is built only when the
   * repository calls get() on it. Through PaymentRequester_Factory, that yields a new requester
   * per call unless the binding wraps it.
   */
  private final Provider<PaymentRequester> paymentRequesterProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentProviderSelector> paymentProviderSelectorProvider;

  public PaymentRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<PaymentRequester> paymentRequesterProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentProviderSelector> paymentProviderSelectorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.paymentRequesterProvider = paymentRequesterProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentProviderSelectorProvider = paymentProviderSelectorProvider;
  }

  /**
   * Each call builds a new repository. The scheduler, Moshi, parser, both repositories and the
   * selector are fetched in that order, so a failing provider stops the later ones from being
   * asked.
   */
  @Override
  public PaymentRepository get() {
    // The requester is passed as its provider, not as an instance.
    return new PaymentRepository(schedulerProvider.get(), paymentRequesterProvider, moshiProvider.get(), httpResultParserProvider.get(), authRepositoryProvider.get(), privateRepositoryProvider.get(), paymentProviderSelectorProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same seven providers in the same order.
   */
  public static PaymentRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<PaymentRequester> paymentRequesterProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentProviderSelector> paymentProviderSelectorProvider) {
    return new PaymentRepository_Factory(schedulerProvider, paymentRequesterProvider, moshiProvider, httpResultParserProvider, authRepositoryProvider, privateRepositoryProvider, paymentProviderSelectorProvider);
  }
}
