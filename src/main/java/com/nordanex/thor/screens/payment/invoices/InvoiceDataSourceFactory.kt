/*
 * Supplies the paging library with a new CrudPagedRecyclerDataSource on each create() call, keyed
 * by Long and built from the screen's disposable manager and invoice repository; paging calls
 * create() again after a data source is invalidated.
 */
package com.nordanex.thor.screens.payment.invoices

import androidx.paging.DataSource
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.util.CrudPagedRecyclerDataSource
import com.nordanex.thor.util.CrudRepository
import javax.inject.Inject

@ScreenScope
class InvoiceDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val invoicesCrudRepository: CrudRepository<Invoice>
) : DataSource.Factory<Long, Invoice>() {
  override fun create(): DataSource<Long, Invoice> =
      CrudPagedRecyclerDataSource(disposableManager, invoicesCrudRepository)
}
