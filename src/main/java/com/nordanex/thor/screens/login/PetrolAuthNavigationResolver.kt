package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.android.parcel.Parcelize

/**
 * Navigate back to home page after login is successful.
 * Start federation automatically.
 */
@Parcelize
class PetrolAuthNavigationResolver : NavigationResolver, Parcelable {

    /**
     * Success goes home rather than back, so the login page is not returned to.
     */
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.goHome()
    }

    /**
     * Starts federation as soon as the login page loads, without user input.
     */
    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        presenter.onCustomFederation()
    }
}
