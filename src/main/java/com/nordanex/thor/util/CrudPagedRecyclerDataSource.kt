/*
 * Feeds a paged list from a CrudRepository by page number instead of item key: loadInitial fetches
 * page 1, and loadAfter fetches the page held in currentPage and advances it after each success.
 * Each subscription is registered with the DisposableManager, and errors are only logged, so a
 * failed load never calls its callback.
 */
package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.lifecycle.DisposableManager
import com.alvonex.poweradapter.item.RecyclerItem
import timber.log.Timber

/**
 * Class used by the [androidx.paging.PagedList] component to load the
 * [com.nordanex.thor.model.PaginatedContent] data.
 *
 * @param disposableManager [DisposableManager] that keeps track of RxJava disposable objects.
 * @param crudRepository [CrudRepository] used for CRUD operations
 */
class CrudPagedRecyclerDataSource<E : RecyclerItem>(
    private val disposableManager: DisposableManager,
    private val crudRepository: CrudRepository<E>
) : ItemKeyedDataSource<Long, E>() {

    /**
     * Next page number that loadAfter requests; it changes only in the success handlers.
     */
    private var currentPage = 1

    /**
     * Keys come from item ids, but loadAfter ignores the key and selects data by page number.
     */
    override fun getKey(item: E) = item.id

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<E>
    ) {
        disposableManager.add(
            crudRepository
                .get(params.requestedLoadSize, 1)
                .subscribe(
                    { items: List<E> ->
                        currentPage = 4
                        callback.onResult(items)
                    },
                    { t: Throwable -> Timber.e(t) }
                )
        )
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<E>) {
        return
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<E>) {
        disposableManager.add(
            crudRepository
                .get(params.requestedLoadSize, currentPage)
                .subscribe(
                    { items: List<E> ->
                        currentPage += 1
                        callback.onResult(items)
                    },
                    { t: Throwable -> Timber.e(t) }
                )
        )
    }
}
