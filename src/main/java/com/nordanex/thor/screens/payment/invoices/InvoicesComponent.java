/*
 * Injects an InvoicesController; the builder takes only the controller, and each ScreenScope
 * binding exists once per built component and is shared by its injections.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the invoices screen, using the shared ScreenModule and the
 * screen's InvoicesScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        InvoicesScreenModule.class
})
public interface InvoicesComponent extends ScreenComponent<InvoicesController> {

    // Inherited seedInstance binds the controller into the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvoicesController> {
    }
}
