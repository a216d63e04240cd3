/*
 * Shows a payment-card list in a bottom sheet dialog, using a RecyclerView fed by the injected
 * data source. A progress bar stays visible until the injected view model's loading stream emits.
 * The three injected fields are lateinit, so they must be set before onCreateView runs or it
 * throws.
 */
package com.nordanex.thor.screens.charging.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@ScreenScope
class BottomSheetPaymentCards : BottomSheetDialogFragment() {

    /**
     * Its loading() stream drives when the progress bar disappears.
     */
    @Inject
    lateinit var viewModel: LoadingViewModel
    @Inject
    lateinit var disposables: CompositeDisposable
// TODO: fill the data source for selection of payment card
    @Inject
    lateinit var dataSource: RecyclerDataSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_payment_cards, container, false)
        val creditCardsList = view.findViewById<RecyclerView>(R.id.credit_cards_list)
        creditCardsList.adapter = RecyclerAdapter(dataSource)

        // Any loading emission hides the progress bar
        disposables.add(viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The view is changed on the main thread because observeOn switches there first,
                // and Android views may only be touched on the UI thread.
                view.findViewById<ProgressBar>(R.id.progress_bar)
                    .visibility = View.GONE
            })
        return view
    }

    override fun onAttach(context: Context) {
        // This runs before super.onAttach and so before onCreateView, where the adapter reads the
        // data source.
        bindDataSource()
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    private fun bindDataSource() {

    }
}
