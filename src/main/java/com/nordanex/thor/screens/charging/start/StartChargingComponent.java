/*
 * Declares the screen-scoped dependency graph for the start-charging controller, built from the
 * shared screen module, the payment cards module and this screen's own module. Its builder reads
 * the charging data object from the controller's arguments before the graph is built, so objects
 * on this screen can receive it by injection.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
        modules = {
                ScreenModule.class,
                PaymentCardsModule.class,
                StartChargingScreenModule.class
        }
)
public interface StartChargingComponent extends ScreenComponent<StartChargingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartChargingController> {
        @Override
        public void seedInstance(StartChargingController instance) {
            // Runs when the builder is seeded with the controller; the key string must match the
            // one used when the controller's arguments were written.
            StartChargingDataObj dataObj = instance.getArgs().getParcelable("startChargingDataObjKey");
            bindDataObj(dataObj);
        }

        @BindsInstance
        public abstract void bindDataObj(StartChargingDataObj dataObj);
    }
}
