/*
 * Declares the Dagger subcomponent, scoped to ScreenScope and using ScreenModule, that injects a
 * PastSessionDetailsController; its builder reads the session id from the controller's arguments
 * and binds it as a Long before injection.
 */
package com.nordanex.thor.screens.session.details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PastSessionDetailsComponent extends ScreenComponent<PastSessionDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionDetailsController> {

        @BindsInstance
        public abstract void bindSessionId(Long sessionId);

        @Override
        public void seedInstance(PastSessionDetailsController instance) {
            // Runs when the builder is seeded with the controller, so the id bound here is what
            // Long dependencies in this subcomponent receive.
            bindSessionId(instance.getArgs().getLong("session_id_key"));
        }
    }
}
