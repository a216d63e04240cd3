/*
 * Binds the home toolbar and drawer from the screen's view when the scope starts, keeps the
 * toolbar title in step with the translated home string, and opens the drawer from the toolbar's
 * navigation button. onEnterScope must run before onExitScope, since the exit step uses the bound
 * toolbar and the unbinder set on entry.
 */
package com.nordanex.thor.screens.home

import android.view.View
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.ButterKnifeUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Sets up the home toolbar: its title and the navigation button that opens the drawer.
 */
class HomeUiManager(
    private val localisationService: LocalisationService,
    private val authRepository: AuthRepository
) : ScreenLifecycleTask() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.drawer_layout)
    lateinit var drawer: DrawerLayout

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.app_bar_layout)
    lateinit var appBarLayout: AppBarLayout

    private lateinit var unbinder: Unbinder
    /**
     * Holds the translation subscription; clear disposes it but leaves the container usable for
     * the next onEnterScope.
     */
    private val disposables = CompositeDisposable()

    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        disposables.add(localisationService.bindTranslation(R.string.home) { toolbar.title = it })
        toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context)
        toolbar.setNavigationOnClickListener { drawer.openDrawer(GravityCompat.START) }
    }

    override fun onExitScope() {
        // Stopped before the views are unbound, so no translation update reaches the toolbar after
        // exit.
        disposables.clear()
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
    }
}
