package com.nordanex.thor.screens.registration;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent that injects {@link RegistrationController}.
 * Bindings come from {@link ScreenModule}; the builder additionally binds the form type id
 * and the keycloak value taken from the controller's arguments.
 */

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RegistrationComponent extends ScreenComponent<RegistrationController> {

    /**
     * Per-controller values are bound here, before the subcomponent is built, so anything injected
     * on this screen can receive them alongside the ScreenModule bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationController> {

        /**
         * The controller's arguments must already hold FORM_ID_KEY and KEYCLOAK_KEY when injection
         * starts.
         */
        @Override
        public void seedInstance(RegistrationController controller) {
            bindFormTypeId(controller.getArgs().getInt("FORM_ID_KEY"));
            // Unlike the selection screen, there is no fallback here, so a missing keycloak value
            // is passed on as read.
            bindKeycloak(controller.getArgs().getString("KEYCLOAK_KEY"));
        }

        @BindsInstance
        public abstract void bindFormTypeId(int formTypeId);

        @BindsInstance
        public abstract void bindKeycloak(String keycloak);
    }
}
