/*
 * Supplies PaymentService by passing a Retrofit instance to
 * PaymentModule.provideDuskyPaymentService and refusing a null result.
 */
package com.nordanex.thor.data.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentModule_ProvideDuskyPaymentServiceFactory implements Factory<PaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ProvideDuskyPaymentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches a caller.
    return Preconditions.checkNotNull(PaymentModule.provideDuskyPaymentService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentModule_ProvideDuskyPaymentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ProvideDuskyPaymentServiceFactory(retrofitProvider);
  }

  /**
   * Applies the same null check as get(), but takes the Retrofit directly for callers that already
   * hold one.
   */
  public static PaymentService proxyProvideDuskyPaymentService(Retrofit retrofit) {
    return Preconditions.checkNotNull(PaymentModule.provideDuskyPaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
