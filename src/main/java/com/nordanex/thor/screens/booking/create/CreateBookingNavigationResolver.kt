package com.nordanex.thor.screens.booking.create

import android.os.Parcelable
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.android.parcel.Parcelize

@Parcelize
class CreateBookingNavigationResolver(private val data: CreateBookingData) : NavigationResolver, Parcelable {
    /**
     * The login page is popped first, then the wrapped data is passed on unchanged, together with a
     * null second argument. Being Parcelable lets this resolver be stored in a Bundle and restored later.
     */
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToCreateBooking(data, null)
    }
}
