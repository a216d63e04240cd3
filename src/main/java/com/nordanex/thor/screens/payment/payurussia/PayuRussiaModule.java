package com.nordanex.thor.screens.payment.payurussia;

import dagger.Module;

/**
 * Declares no bindings; the PayU screen's objects all come from Inject constructors and the data
 * object bound by PayuRussiaComponent.Builder.
 */
@Module
public abstract class PayuRussiaModule {
}
