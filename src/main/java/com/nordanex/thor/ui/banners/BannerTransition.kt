/*
 * Plays a bounds change and a slide in from the top edge together, configured once when the set is
 * constructed.
 */
package com.nordanex.thor.ui.banners

import android.view.Gravity

import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionSet

class BannerTransition : TransitionSet() {
    init {
        init()
    }

    private fun init() {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
                .addTransition(Slide(Gravity.TOP))
    }
}
