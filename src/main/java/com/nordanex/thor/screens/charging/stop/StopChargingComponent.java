/*
 * Builds the stop-charging screen's injector from its controller, taking the session id out of the
 * controller's arguments as it does so.
 */
package com.nordanex.thor.screens.charging.stop;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the stop-charging screen; the session id is bound as an instance
 * so the presenter can inject it directly.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface StopChargingComponent extends ScreenComponent<StopChargingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StopChargingController> {

        /**
         * Bound as a plain Long with no qualifier, so any unqualified Long injected in this
         * subcomponent receives the session id.
         */
        @BindsInstance
        public abstract void bindSessionId(Long sessionId);

        /**
         * Reads the session id from the controller's arguments before injection; a missing key
         * yields 0.
         */
        @Override
        public void seedInstance(StopChargingController instance) {
            // AndroidInjector.Builder.create calls seedInstance before build, so the id is already
            // bound when the component is created.
            bindSessionId(instance.getArgs().getLong(StopChargingController.SESSION_KEY));
        }
    }
}
