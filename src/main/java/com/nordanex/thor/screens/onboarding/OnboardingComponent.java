/*
 * Declares the screen-scoped injector for the onboarding controller, combining the shared screen
 * bindings with the onboarding ones. Its builder reads a flag from the controller's arguments and
 * binds it as an instance, so the presenter and the controller both receive that Boolean from this
 * graph.
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = { ScreenModule.class, OnboardingScreenModule.class })
public interface OnboardingComponent extends ScreenComponent<OnboardingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingController> {

        @Override public void seedInstance(OnboardingController instance) {
            // The flag has to be bound here, inside seedInstance, because the builder must receive
            // the instance binding before the component is built.
            final boolean isShownAsOnboarding = instance.getArgs().getBoolean("isShownAsOnboarding");
            bindOnboardingType(isShownAsOnboarding);
        }

        @BindsInstance
        public abstract void bindOnboardingType(Boolean isShownAsOnboarding);

    }

}
