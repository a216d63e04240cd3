package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope

import javax.inject.Inject

/**
 * Holds the loading state of the coupon delete call.
 */
@ScreenScope
class CouponDetailsViewModel @Inject constructor() : LoadingViewModel()
