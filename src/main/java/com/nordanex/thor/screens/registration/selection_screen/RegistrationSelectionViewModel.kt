/*
 * Screen-scoped loading state for the registration selection screen, adding nothing to
 * LoadingViewModel.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class RegistrationSelectionViewModel @Inject constructor() : LoadingViewModel()
