/*
 * Password reset loading state, which is set to not loading when the view model is constructed.
 */
package com.nordanex.thor.screens.password_reset

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class PasswordResetViewModel @Inject constructor() : LoadingViewModel() {

    init {
        loadingUpdated().accept(false)
    }
}
