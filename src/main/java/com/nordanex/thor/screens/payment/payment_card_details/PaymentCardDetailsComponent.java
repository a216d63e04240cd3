/*
 * Builds the injection scope for the card details controller: seeding reads the card the
 * controller was opened with from its arguments and binds it, so anything in this scope that needs
 * a PaymentCard receives that card.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PaymentCardDetailsModule.class,
})
public interface PaymentCardDetailsComponent extends ScreenComponent<PaymentCardDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardDetailsController> {
        @Override
        public void seedInstance(PaymentCardDetailsController instance) {
            // The key must match the one the caller used to put the card into the controller's
            // arguments bundle.
            PaymentCard paymentCard = instance.getArgs().getParcelable("paymentCardObjectKey");
            bindPaymentCard(paymentCard);
        }

        @BindsInstance
        public abstract void bindPaymentCard(PaymentCard card);
    }
}
