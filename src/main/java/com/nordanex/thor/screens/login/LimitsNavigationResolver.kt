/*
 * Wraps a LimitsInitObject as a parcelable NavigationResolver; when resolved, it pops the current
 * screen and then opens the limits screen with that data.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.ui.ScreenNavigator

class LimitsNavigationResolver(
    private val data: ChargingLimitsPresenter.LimitsInitObject
) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // The pop runs before goToLimits, so the current top screen is removed before the limits
        // screen is pushed.
        screenNavigator.pop()
        screenNavigator.goToLimits(data)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class name with the data, which is why createFromParcel
        // reads it with readParcelable and that class's loader.
        parcel.writeParcelable(data, 0)
    }

    companion object CREATOR : Parcelable.Creator<LimitsNavigationResolver> {
        override fun createFromParcel(parcel: Parcel) =
            LimitsNavigationResolver(parcel.readParcelable<ChargingLimitsPresenter.LimitsInitObject>(ChargingLimitsPresenter.LimitsInitObject::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<LimitsNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
