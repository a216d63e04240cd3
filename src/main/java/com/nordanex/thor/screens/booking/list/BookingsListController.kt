/*
 * Screen that lists bookings. When the view is bound, it attaches a RecyclerAdapter over the
 * injected data source, gives the toolbar a back icon that pops the navigator and a translated
 * title, and adds item spacing. An error label follows the view model's error stream, where -1
 * means no error and any other value is a string resource id. Coming back to this screen by a pop
 * asks the presenter to load the bookings again.
 */
package com.nordanex.thor.screens.booking.list

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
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

class BookingsListController : BaseController() {
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var presenter: BookingsListPresenter
    @Inject
    lateinit var dataSource: RecyclerDataSource
    @Inject
    lateinit var viewModel: BookingsListViewModel
    @BindView(R.id.recycler_view)
    lateinit var bookingsList: RecyclerView
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    override fun layoutRes() = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bookingsList.adapter = RecyclerAdapter(dataSource)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.nav_bookings)

        bookingsList.addItemDecoration(PaddedItemDecoration(bookingsList.context, 1, 1))
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        // Only POP_ENTER reloads. The first load already starts in the presenter's init, so
        // returning from a pushed screen is the case that refreshes the list without fetching
        // twice.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.loadBookings()
        }
    }

    override fun subscriptions(): Array<Disposable> {
        // The error source is a BehaviorRelay, so subscribing replays the latest state and
        // restores the label after the view is bound again. For example, an empty result emits
        // error_booking_no_items and shows that text, while a later non-empty result emits -1.
        val errorDisposable = viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The label's visibility follows whether the value differs from -1, and -1 is
                    // the "no error" marker.
                    visibilityFromBoolean(errorText, it != -1)

                    if (it != -1) {
                        // Translation runs only for real resource ids, because -1 is not a string
                        // resource.
                        bindTranslate(errorText, it)
                    }
                }

        return arrayOf(errorDisposable)
    }

    companion object {

        fun newInstance() = BookingsListController()
    }
}
