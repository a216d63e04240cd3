/*
 * Shows the list of supported languages in a RecyclerView and turns the view model's error streams
 * into on-screen feedback. The adapter reads rows from the injected RecyclerDataSource, and the
 * presenter fills that source. Loading failures show an inline error text. Save failures are
 * translated and shown as a Snackbar. The toolbar's back arrow pops the screen, and its listener
 * exists only while the controller is attached.
 */
package com.nordanex.thor.screens.language

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.PaddedItemDecoration
import com.google.android.material.snackbar.Snackbar
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class LanguageController : BaseController() {
    companion object {
        fun newInstance(): LanguageController {
            return LanguageController()
        }
    }

    @Inject lateinit var viewModel: LanguageViewModel
    @Inject lateinit var presenter: LanguagePresenter
    @Inject lateinit var dataSource: RecyclerDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.recycler_view) lateinit var recyclerView: RecyclerView
    @BindView(R.id.tv_error) lateinit var errorText: TextView

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    override fun layoutRes(): Int = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // The adapter draws its rows from dataSource, so the list stays empty until something
        // calls setData on that source.
        recyclerView.adapter = RecyclerAdapter(dataSource)
        // The two 1 arguments are passed through to PaddedItemDecoration unchanged.
        recyclerView.addItemDecoration(PaddedItemDecoration(recyclerView.context, 1, 1))
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.bindTranslate(R.string.nav_language)
    }


    /**
     * Returns two subscriptions. The first toggles the inline error text. The second drops the -1
     * "no error" value, turns each remaining string id into translated text, and shows it briefly
     * as a Snackbar anchored to the toolbar.
     */
    override fun subscriptions() = arrayOf(
        viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorId ->
                if (errorId == null || errorId != -1) {
                    // This branch runs for any value other than -1, null included. It always shows
                    // the generic loading error, not a text chosen from the emitted id.
                    errorText.visibility = View.VISIBLE
                    errorText.bindTranslate(R.string.error_loading_languages)
                } else {
                    // Only -1 hides the error. Clearing the text as well leaves no stale message
                    // behind if the view is shown again.
                    errorText.visibility = View.GONE
                    errorText.text = ""
                }
            },
        viewModel.saveError()
            // -1 means "no error"
            .filter { errorId -> errorId != -1 }
            .flatMap { errorId -> localisationService.getTranslation(errorId).toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { errorText -> Snackbar.make(toolbar, errorText, Snackbar.LENGTH_SHORT).show() }
    )

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The listener is set here and removed in onDetach, so the toolbar holds no navigator
        // callback while detached.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        toolbar.setNavigationOnClickListener(null)
    }
}
