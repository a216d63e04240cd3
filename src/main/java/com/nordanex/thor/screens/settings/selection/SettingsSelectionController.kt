/*
 * Shows the settings menu as a list, with a toolbar that navigates back and a loading indicator.
 * The list adapter reads the injected RecyclerDataSource, which SettingsSelectionPresenter fills
 * from its own init block, so nothing here calls the presenter. The loading stream of the injected
 * SettingsSelectionViewModel, which the presenter also receives, drives the indicator.
 */
package com.nordanex.thor.screens.settings.selection

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SettingsSelectionController : BaseController() {
    companion object {
        fun newInstance(): SettingsSelectionController = SettingsSelectionController()
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.list_settings)
    lateinit var settingsList: RecyclerView
    @BindView(R.id.loading_indicator)
    lateinit var progressView: View
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var viewModel: SettingsSelectionViewModel
    @Inject
    lateinit var presenter: SettingsSelectionPresenter


    override fun layoutRes(): Int = R.layout.screen_settings_selection

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // The adapter wraps the injected data source, so rows appear only once the presenter calls
        // setData on it.
        settingsList.adapter = RecyclerAdapter(dataSource)
        settingsList.addItemDecoration(PaddedItemDecoration(
                settingsList.context, 2, 0, false, 64f
        ))

        bindTranslate(toolbar, R.string.nav_settings)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back icon set just above leaves this screen through ScreenNavigator.
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    /**
     * Each emission changes the indicator's visibility, so the stream is observed on the main
     * thread.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
            viewModel.loading()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { progressView.visibilityFromBoolean(it) }
    )
}
