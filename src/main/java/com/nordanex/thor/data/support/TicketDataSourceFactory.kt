/*
 * Supplies the paging library with a ticket data source that inserts date separators, keyed on
 * each Ticket's insertedTime. The factory keeps the last source and returns it until it is
 * invalidated, then builds a new one.
 */
package com.nordanex.thor.data.support

import androidx.paging.DataSource
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.util.CrudPagedReyclerDataSourceWithDateSeparator
import com.nordanex.thor.util.CrudRepository
import com.alvonex.poweradapter.item.RecyclerItem
import javax.inject.Inject

@ScreenScope
class TicketDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val ticketsRepository: CrudRepository<RecyclerItem>
) : DataSource.Factory<Long, RecyclerItem>() {

    var source: CrudPagedReyclerDataSourceWithDateSeparator? = null

    override fun create(): DataSource<Long, RecyclerItem> {
        // The test is true both when no source exists yet (null) and when the current source has
        // been invalidated.
        if (source?.isInvalid != false) {
            // Items that are not a Ticket give a null date.
            source = CrudPagedReyclerDataSourceWithDateSeparator(disposableManager, ticketsRepository) { item ->
                (item as? Ticket)?.insertedTime
            }
        }
        return source!!
    }
}
