/*
 * Shows a bottom sheet that lists payment cards from a RecyclerDataSource the caller supplies, and
 * hides its progress bar when the supplied view model emits a loading event. The data source,
 * disposables and view model arrive through init(), which may run before or after the view exists.
 * bindDataSource() is therefore called from both init() and onCreateView(). The loading
 * subscription is added to the caller's CompositeDisposable, so disposing it is the caller's job.
 */
package com.nordanex.thor.screens.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PaymentCardsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var viewModel: LoadingViewModel? =
        null
    var dataSource: RecyclerDataSource? =
        null
    var disposables: CompositeDisposable? =
        null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val conversationView = LayoutInflater.from(context)
            .inflate(
                R.layout.bottom_sheet_payment_cards,
                container,
                false
            )

        bindDataSource(conversationView)

        return conversationView
    }

    private fun bindDataSource(
        providedView: View? =
            null
    ) {
        // onCreateView passes in the view it has just inflated, because the fragment's view
        // property stays null until onCreateView returns. When init() calls this method with no
        // argument, it falls back to that view property.
        val currentView = providedView ?: view

        // The adapter is attached only when both a data source and a view exist. If either is
        // missing, the other call site attaches it later.
        if (dataSource != null && currentView != null) {
            val recyclerView =
                currentView.findViewById<RecyclerView>(R.id.credit_cards_list)
            recyclerView?.adapter =
                RecyclerAdapter(dataSource!!)
        }

        // Any emission from loading(), whatever its value, hides the progress bar. The bar is
        // looked up inside the callback, against the view captured when the subscription was made.
        viewModel?.loading()?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            val progressBar =
                currentView?.findViewById<ProgressBar>(R.id.progress_bar)
            progressBar?.visibility =
                View.GONE
        })?.let { disposables?.add(it) }
    }

    fun init(
        dataSource: RecyclerDataSource,
        disposables: CompositeDisposable,
        viewModel: LoadingViewModel
    ) {
        this.dataSource =
            dataSource
        this.disposables =
            disposables
        this.viewModel =
            viewModel

        bindDataSource()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
