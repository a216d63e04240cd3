/*
 * Binds the login toolbar when the screen scope starts, sets its translated title and back icon,
 * and pops the screen on the navigation tap; onExitScope undoes each step.
 */
package com.nordanex.thor.screens.login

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

import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Login screen toolbar: translated title and a back button that pops the screen.
 */
@ScreenScope
class LoginUiManager @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    private var unbinder: Unbinder? = null
    /**
     * Kept so the title translation stops on exit; it is null before the first entry, which the
     * safe call handles.
     */
    private var titleDisposable: Disposable? = null

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        titleDisposable = localisationService.translate(toolbar, R.string.login)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onExitScope() {
        titleDisposable?.dispose()
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
        // Reset so the old binding is not reused; the next onEnterScope makes a fresh one.
        unbinder = null
    }
}
