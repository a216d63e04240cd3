/*
 * Wires this screen's bindings: the bottom sheet UI manager is added to the set of screen
 * lifecycle tasks, and the presenter serves as both the add-card listener and the credit card
 * renderer listener.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class StartChargingScreenModule {

    @IntoSet
    @Binds
    abstract ScreenLifecycleTask bindStartChargingBottomSheetUiManager(StartChargingBottomSheetUiManager impl);

    @Binds
    abstract AddPaymentCardListener bindAddPaymentCardListener(StartChargingPresenter impl);

    @Binds
    abstract SimpleCreditCardRendererListener bindSimpleCreditCardListener(StartChargingPresenter impl);
}
