/*
 * Wires the onboarding toolbar when the screen scope is entered: it binds views, sets a back icon
 * whose click pops the navigator, and applies the translated title. On scope exit the click
 * listener is cleared before views are unbound. onEnterScope must run before onExitScope, since
 * the lateinit toolbar and unbinder are only assigned on entry.
 */
package com.nordanex.thor.screens.onboarding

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
class OnboardingUiManager @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
        localisationService.translate(toolbar, R.string.onboarding_title)
    }

    override fun onExitScope() {
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
    }
}
