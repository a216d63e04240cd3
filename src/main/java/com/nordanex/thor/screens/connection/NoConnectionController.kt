/*
 * Shows a translated no-connection message and watches the shared view model's connection stream.
 * The first true value sets canGoBack and pops the screen through the navigator. Until then,
 * handleBack consumes every back press.
 */
package com.nordanex.thor.screens.connection

import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class NoConnectionController : BaseController() {
    companion object {
        fun newInstance() = NoConnectionController()
    }

    @Inject
    lateinit var viewModel: NoConnectionViewModel
    /**
     * Not referenced here; obtaining it runs its init when it is created, and that init feeds
     * connectivity into the view model this screen watches.
     */
    @Inject
    lateinit var noConnectionPresenter: NoConnectionPresenter
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.tv_no_connection)
    protected lateinit var noConnectionText: TextView

    override fun layoutRes() = R.layout.screen_no_connection

    private var canGoBack = false

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(noConnectionText, R.string.no_connection_message)
    }

    /**
     * The relay starts at false, and false is ignored, so only a later true closes the screen.
     */
    override fun subscriptions() = arrayOf(
        viewModel.connection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isOnline ->
                if (isOnline) {
                    canGoBack = true
                    screenNavigator.pop()
                }
            }
    )

    // Back navigation is swallowed until the connection has come back
    override fun handleBack(): Boolean {
        return if (canGoBack) super.handleBack() else true

    }
}
