/*
 * Declares the screen-scoped subcomponent that injects a CreateBookingController, and makes the
 * CreateBookingData carried in the controller's arguments available as a binding inside that
 * scope.
 */
package com.nordanex.thor.screens.booking.create;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
        modules = ScreenModule.class
)
public interface CreateBookingComponent extends ScreenComponent<CreateBookingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateBookingController> {

        /**
         * Runs with the controller before injection and reads the data under the key
         * bookingDataKey, so the arguments must already hold it; a missing entry gives null and
         * another stored type fails the cast.
         */
        @Override
        public void seedInstance(CreateBookingController instance) {
            CreateBookingData data = (CreateBookingData) instance.getArgs().getParcelable("bookingDataKey");
            bindEvse(data);
        }

        @BindsInstance
        public abstract void bindEvse(CreateBookingData data);
    }
}
