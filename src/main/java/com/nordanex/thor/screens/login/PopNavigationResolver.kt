/*
 * Parcelable resolver that pops the navigation stack after login; its page-load hook delegates to
 * the empty interface default, so loading the page triggers nothing.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.android.parcel.Parcelize

/**
 * Navigate to previous screen after login is successful.
 */
@Parcelize
class PopNavigationResolver : NavigationResolver, Parcelable {

    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        super.onLoginPageLoaded(presenter)
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
    }
}
