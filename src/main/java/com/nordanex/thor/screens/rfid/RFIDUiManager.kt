/*
 * Sets up the RFID screen's toolbar when its scope is entered. It binds views, subscribes to a
 * localised title, makes the back icon pop the screen, and subscribes to the view model's loading
 * stream. Subscriptions go to the screen's DisposableManager. onExitScope removes the click
 * listener and unbinds the views, so it must come after onEnterScope.
 */
package com.nordanex.thor.screens.rfid

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import com.nordanex.thor.views.ButtonManagingToolbar

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class RFIDUiManager @Inject constructor(
    private val localisation: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager,
    private val navigator: ScreenNavigator,
    private val viewModel: RFIDViewModel
) : ScreenLifecycleTask() {

    @BindView(R.id.toolbar) lateinit var toolbar: ButtonManagingToolbar

    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        // This must come first, because toolbar is lateinit and is used right below.
        unbinder = ButterKnife.bind(this, view)
        disposableManager.add(
            localisation.translate(toolbar, R.string.title_rfid)
        )
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
                navigator.pop()
            }
        disposableManager.add(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ progress ->
                }, {Timber.e(it)})
        )
    }

    override fun onExitScope() {
        // The listener is cleared before unbinding so the toolbar no longer holds a lambda that
        // calls the navigator.
        toolbar.setNavigationOnClickListener(null)
        // unbinder is lateinit, so calling this exit before any enter would throw.
        ButterKnifeUtils.unbind(unbinder)
    }
}
