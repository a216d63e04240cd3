/*
 * Provides one PaymentService per component, built as a Retrofit proxy over the injected Retrofit.
 */
package com.nordanex.thor.data.payment;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class PaymentModule {

    @Provides
    @Singleton
    static PaymentService provideDuskyPaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }

}
