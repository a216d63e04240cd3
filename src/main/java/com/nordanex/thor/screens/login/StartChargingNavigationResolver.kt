/*
 * Parcelable resolver that carries charging start data through parceling and hands it to the
 * limits screen with a null second argument; its page-load hook is the empty default.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.android.parcel.Parcelize

/**
 * Pops login page and navigates to charging limits after login is successful.
 */
@Parcelize
class StartChargingNavigationResolver(
    private val data: StartChargingDataObj
) : NavigationResolver, Parcelable {

    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        super.onLoginPageLoaded(presenter)
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        // The login page is removed before the limits screen is opened.
        screenNavigator.pop()
        screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(data, null))
    }
}
