package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Container of the persuasion banner at the top of the home screen (R.id.banner_view, bound by
 * BannerUiManager); it is filled and shown or hidden by whoever manages the banner.
 */
class BannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
