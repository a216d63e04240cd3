/*
 * Maps a loaded item count to the error stream: the empty-list message id for zero items, or -1 to
 * clear it.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope

import io.reactivex.functions.Action

import javax.inject.Inject

@ScreenScope
class InvoicesViewModel @Inject constructor() :
    BaseViewModel(R.string.error_loading_invoices) {

    /**
     * Nothing is sent until the returned Action is run.
     */
    fun dataLoaded(numberOfItems: Int) = Action {
        if (numberOfItems == 0) errorRelay.accept(R.string.error_invoices_no_items)
        else errorRelay.accept(-1)
    }
}
