/*
 * Carries a NavigateToAddTicketBody as a parcelable NavigationResolver, so the add-ticket
 * destination can be stored in a Parcel and later opened by passing the body to
 * ScreenNavigator.goToAddSupportTicket.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator

class AddSupportTicketNavigationResolver(
    private val addTicketBody: NavigateToAddTicketBody
) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.goToAddSupportTicket(addTicketBody)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the body's fields inline with no class header, so createFromParcel must read them
        // back directly through NavigateToAddTicketBody.CREATOR.
        addTicketBody.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<AddSupportTicketNavigationResolver> {
        override fun createFromParcel(parcel: Parcel) =
            AddSupportTicketNavigationResolver(NavigateToAddTicketBody.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<AddSupportTicketNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
