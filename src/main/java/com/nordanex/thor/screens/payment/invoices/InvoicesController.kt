/*
 * Shows the paged invoice list in a recycler view under a toolbar with a back arrow, and swaps
 * between that list and an error text. The adapter reads from the injected paged data source,
 * which the presenter fills. The view model's error stream decides which of the two views is
 * visible.
 */
package com.nordanex.thor.screens.payment.invoices

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.alvonex.poweradapter.adapter.PagedRecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class InvoicesController: BaseController() {

    @Inject lateinit var presenter: InvoicesPresenter
    @Inject lateinit var viewModel: InvoicesViewModel
    @Inject lateinit var dataSource: RecyclerPagedDataSource
    @Inject lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var loadingView: View
    @BindView(R.id.recycler_view) lateinit var invoicesList: RecyclerView
    @BindView(R.id.tv_error) lateinit var errorText: TextView

    override fun layoutRes(): Int = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.bindTranslate(R.string.invoices)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back arrow hands navigation to the screen navigator's pop.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        // The adapter wraps the injected data source, so rows appear once setData is called on
        // that same source.
        invoicesList.adapter = PagedRecyclerAdapter(dataSource)
        // 8dp horizontal padding converted to pixels
        val density = resources!!.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 8 * 2.75 +
        // 0.5 = 22.5, which gives 22 px.
        val margin = (8 * density + 0.5f).toInt()
        invoicesList.setPadding(margin, 0, margin, 0)

    }

    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.error()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The stream uses -1 for no error, and any other value is a string resource id
                // shown in place of the list.
                if (it != -1) {
                    errorText.visibility = View.VISIBLE
                    invoicesList.visibility = View.GONE
                    errorText.bindTranslate(it)
                } else {
                    errorText.visibility = View.GONE
                    invoicesList.visibility = View.VISIBLE
                }
            }
    )

    companion object {
        fun newInstance() = InvoicesController()
    }

}
