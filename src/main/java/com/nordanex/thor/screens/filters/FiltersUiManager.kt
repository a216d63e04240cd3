/*
 * Sets up the filters screen toolbar while its screen scope is active. onEnterScope binds the
 * views, sets a back icon that pops the navigator and applies the translated title; onExitScope
 * undoes this, and it relies on onEnterScope having run first because unbinder is only set there.
 */
package com.nordanex.thor.screens.filters

import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils

import javax.inject.Inject

@ScreenScope
class FiltersUiManager @Inject constructor(val screenNavigator: ScreenNavigator,
                                            val localisationService: LocalisationService
) : ScreenLifecycleTask() {
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        // Binding has to happen before toolbar is used, because ButterKnife is what fills that
        // lateinit field.
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        localisationService.translate(toolbar, R.string.filters_title)
    }

    override fun onExitScope() {
        // Clearing the listener lets go of the lambda that holds screenNavigator before the views
        // are unbound.
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
    }
}
