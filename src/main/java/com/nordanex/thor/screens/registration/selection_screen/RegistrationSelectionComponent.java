package com.nordanex.thor.screens.registration.selection_screen;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent that injects {@link RegistrationSelectionController}.
 * Bindings come from {@link ScreenModule}; the builder additionally binds the keycloak value
 * taken from the controller's arguments, or an empty string when it is missing.
 */

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RegistrationSelectionComponent extends ScreenComponent<RegistrationSelectionController> {

    /**
     * Runs before the subcomponent is built, so the keycloak value must come from the controller's
     * arguments here.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationSelectionController> {

        @Override
        public void seedInstance(RegistrationSelectionController controller) {
            String keycloak = controller.getArgs().getString("KEYCLOAK_KEY");

            // A missing KEYCLOAK_KEY binds an empty string instead of null. A bound instance
            // without a nullable marker rejects null, and the presenter never receives null.
            if (keycloak != null) {
                bindKeycloak(keycloak);
            } else {
                bindKeycloak("");
            }
        }

        @BindsInstance
        public abstract void bindKeycloak(String keycloak);
    }
}
