/*
 * Constructs EService objects from four providers: the payment repository, an ActivityInjector, a
 * DisposableManager and an Android Context. Each get() resolves them once and returns a new
 * EService.
 */
package com.nordanex.thor.util.payment;

import android.content.Context;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EService_Factory implements Factory<EService> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Holds the ActivityInjector provider; its value is passed as EService's second constructor
   * argument.
   */
  private final Provider<ActivityInjector> viewModelProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  public EService_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityInjector> viewModelProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EService get() {
    // Providers are resolved left to right; if any of them throws an exception, no EService is
    // built.
    return new EService(paymentRepositoryProvider.get(), viewModelProvider.get(), disposablesProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to the constructor, forwarding the four providers unchanged.
   */
  public static EService_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityInjector> viewModelProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider) {
    return new EService_Factory(paymentRepositoryProvider, viewModelProvider, disposablesProvider, contextProvider);
  }
}
