/*
 * Loading state that the presenter updates and the controller observes for this screen.
 */
package com.nordanex.thor.screens.pricing

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class PricingViewModel @Inject constructor() : LoadingViewModel()
