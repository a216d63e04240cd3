package com.nordanex.thor.util

import com.nordanex.thor.model.PaginatedContent
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.Single

/**
 * Class representing the repository for the CRUD operations.
 *
 * @param E type of [RecyclerItem] the class will handle.
 * @param loadFunction function that loads the requested page of data
 * when [get] method is called.
 */
open class DefaultCrudRepository<E : RecyclerItem>(
    private val loadFunction: (limit: Int, page: Int) -> Single<PaginatedContent<E>>
) : CrudRepository<E> {

    /**
     * List of CRUD objects.
     */
    private var items: List<E> = emptyList()

    /**
     * Returns the cached items for the first page if there are any, otherwise
     * calls the [loadFunction] to request the data.
     * The method will create a new item list from the old one plus the newly requested data.
     *
     * @param pageSize request page size.
     * @param page request page.
     *
     * @return single item containing the requested data otherwise an error.
     */
    override fun get(pageSize: Int, page: Int): Single<List<E>> {
        // Page 1 returns every cached item, not just the first page, once any load has succeeded.
        if (page == 1 && items.isNotEmpty()) {
            return Single.just(items)
        }
        return loadFunction(pageSize, page)
            .doOnSuccess { response: PaginatedContent<E> ->
                items = items
                    .plus(response.content)
                    .toMutableList()
            }
            .map { response: PaginatedContent<E> -> response.content }
    }

    /**
     * Update the given item to the list of items if such an object already exists.
     * The matching will be done over the object id's.
     */
    override fun updateItem(e: E) {
        // Items match by id, and the order is kept; an item with no match is not added.
        items = items
            .map { item ->
                if (e.id == item.id) e
                else item
            }
            .toMutableList()
    }

    /**
     * Removes the given item from the list of items.
     */
    override fun removeItem(e: E) {
        // Removal relies on equality of the item, not on its id, unlike updateItem.
        items = items - e
    }

    /**
     * Cleans the repository list.
     */
    override fun clean() {
        items = emptyList()
    }
}
