/*
 * Screen-scoped view model for this screen that adds nothing to LoadingViewModel.
 */
package com.nordanex.thor.screens.settings.notifications

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class SettingsNotificationsViewModel @Inject constructor() : LoadingViewModel()
