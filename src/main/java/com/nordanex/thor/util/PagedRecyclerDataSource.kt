/*
 * Feeds a Paging ItemKeyedDataSource from a loader that takes a load size and a page number and
 * returns a Single of paginated content. Initial and forward loads both subscribe to that loader,
 * register the subscription with the disposable manager, hand the content list to the paging
 * callback, and log errors through Timber. A page counter shared by both paths decides which page
 * the next forward load asks for.
 */
package com.nordanex.thor.util

import androidx.paging.ItemKeyedDataSource
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.PaginatedContent
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.Single
import timber.log.Timber

class PagedRecyclerDataSource<E : RecyclerItem>(
        private val disposableManager: DisposableManager,
        private val loadFunction: (Int, Int) -> Single<PaginatedContent<E>>
) : ItemKeyedDataSource<Long, E>() {

    /**
     * Page number for the next loadAfter request; it changes only in success handlers, so a failed
     * load leaves it as it was.
     */
    private var currentPage: Int = 1

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<E>) {
        disposableManager.add(
                loadFunction.invoke(params.requestedLoadSize, 1)
                        .subscribe({
                            currentPage = 4
                            callback.onResult(it.content)
                        }, Timber::e)
        )
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<E>) {

    }

    /**
     * Item ids act as the paging keys, though both loads ignore params.key and page by the counter
     * instead.
     */
    override fun getKey(item: E) = item.id

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<E>) {
        disposableManager.add(
                loadFunction.invoke(params.requestedLoadSize, currentPage)
                        .subscribe({
                            // Advances only after a page arrives, e.g. a request for page 4 leaves
                            // the counter at 5.
                            currentPage += 1
                            callback.onResult(it.content)
                        }, Timber::e)
        )
    }
}
