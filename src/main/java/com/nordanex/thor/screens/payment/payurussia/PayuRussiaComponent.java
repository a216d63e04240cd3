/*
 * Creates the injection scope for the PayU Russia controller: seeding reads a PayuRussiaDataObject
 * from the controller's arguments and binds it, so objects in this scope, such as the presenter,
 * can receive it.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PayuRussiaModule.class,
})
public interface PayuRussiaComponent extends ScreenComponent<PayuRussiaController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayuRussiaController> {
        @Override
        public void seedInstance(PayuRussiaController instance) {
            // The key must match the one the caller used to store the object in the arguments
            // bundle.
            PayuRussiaDataObject dataObject = instance.getArgs().getParcelable("payu_russia_data_object");
            bindDataObject(dataObject);
        }

        @BindsInstance
        public abstract void bindDataObject(PayuRussiaDataObject dataObject);
    }
}
