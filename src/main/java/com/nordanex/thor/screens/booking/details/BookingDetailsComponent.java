/*
 * Dagger subcomponent for the booking details screen, built through the AndroidInjector builder of
 * a BookingDetailsController. Before the component is built, the builder reads the Booking from
 * the controller's argument bundle and binds it as an instance, so bindings in ScreenModule and
 * BookingDetailsModule can inject that Booking.
 */
package com.nordanex.thor.screens.booking.details;

import android.os.Bundle;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.booking.Booking;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, BookingDetailsModule.class})
public interface BookingDetailsComponent extends ScreenComponent<BookingDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingDetailsController> {

        @Override
        public void seedInstance(BookingDetailsController instance) {
            final Bundle args = instance.getArgs();

            // The booking is passed in the controller arguments
            final Booking booking = args.getParcelable("bookingKey");
            // If the bundle has no entry under "bookingKey", getParcelable returns null, and that
            // null is what gets bound.
            bindBookingInstance(booking);
        }

        @BindsInstance
        public abstract void bindBookingInstance(Booking booking);
    }
}
