/*
 * Shows the notifications settings screen: once the view is bound, it feeds an injected data
 * source into the settings list through an adapter, spaces the rows, and wires a back arrow that
 * pops the screen.
 */
package com.nordanex.thor.screens.settings.notifications

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.PaddedItemDecoration
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject

class SettingsNotificationsController : BaseController() {

    companion object {
        fun newInstance(): com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController =
            com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController()
    }

    @BindView(R.id.list_settings) lateinit var list: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var progressView: View
    @Inject lateinit var viewModel: SettingsNotificationsViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: SettingsNotificationsPresenter
    /**
     * Source whose items the list adapter renders.
     */
    @Inject lateinit var dataSource: RecyclerDataSource


    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // A new adapter is built on each view binding, over the same injected source.
        list.adapter = RecyclerAdapter(dataSource)
        list.addItemDecoration(PaddedItemDecoration(list.context, 1, 1, true))

        toolbar.setNavigationIcon(R.drawable.ic_back)
        // Tapping the navigation icon pops this screen through the injected navigator.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        // The title comes from a string resource, not a fixed literal.
        bindTranslate(toolbar, R.string.consents_and_notifications_title)
    }

    override fun layoutRes(): Int = R.layout.screen_settings_notifications
}
