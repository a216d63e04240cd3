/*
 * Gives the paging library data sources for past sessions over the repository. It reuses one
 * cached source until that source is invalidated. Each new source takes a date-separator key from
 * every PastSessionRecyclerItem's connectedFrom.
 */
package com.nordanex.thor.screens.session.list

import androidx.paging.DataSource

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.util.CrudPagedReyclerDataSourceWithDateSeparator
import com.nordanex.thor.util.CrudRepository
import com.alvonex.poweradapter.item.RecyclerItem

import javax.inject.Inject

@ScreenScope
class PastSessionsDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val pastSessionsRepository: CrudRepository<RecyclerItem>,
) :
    DataSource.Factory<Long, RecyclerItem>() {

    /**
     * Cached so calls to create return the same source instance until it is invalidated; a
     * rebuilt paged list then gets a fresh one.
     */
    var source: CrudPagedReyclerDataSourceWithDateSeparator? = null

    override fun create(): DataSource<Long, RecyclerItem> {
        // `isInvalid != false` is true both when no source exists yet (null) and when the cached
        // one was invalidated, so a new source is built in either case.
        if (source?.isInvalid != false) {
            source = CrudPagedReyclerDataSourceWithDateSeparator(disposableManager, pastSessionsRepository)
            {
                // Items that are not PastSessionRecyclerItem yield null rather than a separator
                // key.
                when (it) {
                    is PastSessionRecyclerItem -> it.connectedFrom
                    else -> null
                }
            }
        }
        // Non-null here, because the branch above assigns a source whenever the old one was null
        // or invalid.
        return source!!
    }
}
