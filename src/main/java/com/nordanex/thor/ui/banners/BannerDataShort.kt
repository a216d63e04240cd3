/*
 * Pairs a banner type with optional extra message text, empty by default.
 */
package com.nordanex.thor.ui.banners

import com.nordanex.thor.model.enums.BannerType

data class BannerDataShort(
    val bannerType: BannerType,
    val additionalMessageData: String? = ""
)
