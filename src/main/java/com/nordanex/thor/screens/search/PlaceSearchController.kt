/*
 * Place search screen. Every change to the search field goes to the presenter. A recycler list
 * shows items from the injected data source, and a progress bar follows the view model's loading
 * flag. Views come from ButterKnife bindings and the other fields from injection; both must be set
 * before onViewBound and subscriptions run. subscriptions returns its disposables rather than
 * keeping them.
 */
package com.nordanex.thor.screens.search

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.showSoftKeyboard
import com.jakewharton.rxbinding2.widget.RxTextView
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class PlaceSearchController : BaseController() {
    @Inject
    lateinit var dataSource: RecyclerDataSource
    @BindView(R.id.places_list)
    lateinit var placesList: RecyclerView
    @Inject
    lateinit var viewModel: SearchViewModel
    @BindView(R.id.search_root)
    lateinit var root: View
    @Inject
    lateinit var navigator: ScreenNavigator
    @BindView(R.id.loading_indicator)
    lateinit var progressBar: ProgressBar
    @Inject
    lateinit var presenter: PlaceSearchPresenter
    @BindView(R.id.et_search)
    lateinit var searchText: EditText

    override fun onViewBound(view: View) {
        placesList.adapter = RecyclerAdapter(dataSource)
        placesList.addItemDecoration(DividerItemDecoration(placesList.context, DividerItemDecoration.VERTICAL))
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn above moves loading values to the main thread before the progress
                    // bar's visibility changes.
                    if (it) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }, { Timber.e(it) }),

            RxTextView.textChangeEvents(searchText)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // textChangeEvents also emits the current text on subscribe, so the presenter
                    // gets the initial query too. After that it gets every keystroke, with no
                    // debounce here.
                    presenter.onSearchTextChanged(it.text().toString())
                }, { Timber.e(it) })
        )
    }


    @OnClick(R.id.iv_close)
    fun clearQuery() {
        // Setting empty text fires a text change event, so clearing also sends the presenter an
        // empty query.
        searchText.setText("")
    }

    /**
     * The keyboard opens each time the view attaches and closes on detach, so it follows the
     * screen's visibility.
     */
    override fun onAttach(view: View) {
        showSoftKeyboard(searchText)
    }

    override fun onDetach(view: View) {
        hideSoftKeyboard(searchText)
    }


    override fun layoutRes(): Int = R.layout.screen_search


    companion object {
        /**
         * Takes no arguments, so the screen always starts without a preset query.
         */
        fun newInstance(): PlaceSearchController {
            return PlaceSearchController()
        }

    }

}
