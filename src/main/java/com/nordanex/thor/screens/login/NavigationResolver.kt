/*
 * Decides where to navigate after a successful login, and can optionally act when the login page
 * loads.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

interface NavigationResolver : Parcelable {
    fun goToController(screenNavigator: ScreenNavigator)

    fun onLoginPageLoaded(presenter: LoginPresenter) {}
}
