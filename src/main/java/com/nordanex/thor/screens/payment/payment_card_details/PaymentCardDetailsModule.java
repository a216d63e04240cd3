/*
 * Empty module: it adds no bindings to the card details scope.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import dagger.Module;

@Module
public abstract class PaymentCardDetailsModule {
}
