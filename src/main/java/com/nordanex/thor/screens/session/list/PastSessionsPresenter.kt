/*
 * Builds an observable of paged past-session lists from the data source factory and the page sizes
 * in settings. It puts the first emitted list into the shared paged data source that the list
 * adapter reads. Loading starts at construction, and its result or failure is reported to the view
 * model. A click marks the session as seen, records a visited row, opens the details screen and
 * then sets a new list. Each subscription is handed to the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.session.list

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.visited_sessions.VisitedSessionEntity
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.runDbOp
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource
import com.alvonex.poweradapter.item.RecyclerItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class PastSessionsPresenter @Inject constructor(
    settings: Settings,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    pastSessionsDataSourceFactory: PastSessionsDataSourceFactory,
    private val viewModel: PastSessionsViewModel,
    private val dataSource: RecyclerPagedDataSource,
    private val database: AppDatabase,
    private val crudRepository: CrudRepository<RecyclerItem>
) {

    private val listObservable: Observable<PagedList<RecyclerItem>>

    init {
        // Page size and first-load hint come from settings; placeholders are enabled, so the paged
        // list can hold empty slots for rows not yet loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(settings.itemsPerPage)
            .setInitialLoadSizeHint(settings.itemsPerPageInitial)
            .setEnablePlaceholders(true)
            .build()
        listObservable = RxPagedListBuilder(pastSessionsDataSourceFactory, config).buildObservable()

        // load() runs only after listObservable is assigned above; calling it earlier would read
        // an unset property.
        load()
    }

    fun load() {
        // firstOrError takes just the first paged list; doOnEvent clears loading on both success
        // and error, before the callbacks below run.
        listObservable.firstOrError()
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe(
                {
                    viewModel.dataLoaded().run()
                    dataSource.data = it
                },
                { viewModel.onError().accept(it) }
            )
            .let { disposableManager.add(it) }
    }

    fun onPastSessionClicked(session: PastSessionRecyclerItem) {
        // copy keeps every field but hasUserSeenIt, so the repository updates the same session
        // with the seen flag set.
        crudRepository.updateItem(session.copy(hasUserSeenIt = true))
        runDbOp(Action {
            database
                .visitedSessionsDao()
                .addVisitedSession(
                    VisitedSessionEntity(
                        id = session.id
                    )
                )
        })

        screenNavigator.goToPastSessionDetails(session.id)
        // Takes the first list from a new subscription and assigns it on the main thread; failures
        // here are only logged, not sent to the view model.
        listObservable
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dataSource.data = it }, { Timber.e(it) })
            .let { disposableManager.add(it) }
    }
}
