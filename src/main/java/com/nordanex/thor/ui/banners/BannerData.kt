/*
 * Holds a banner's message and button string resources, icon drawable, banner type, and optional
 * extra message text, empty by default.
 */
package com.nordanex.thor.ui.banners

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.nordanex.thor.model.enums.BannerType

data class BannerData(
    @StringRes val messageText: Int,
    @StringRes val actionBtnText: Int,
    @DrawableRes val iconRes: Int,
    val bannerType: BannerType,
    val additionalMessageData: String? = ""
)
