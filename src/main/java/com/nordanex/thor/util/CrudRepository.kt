package com.nordanex.thor.util

import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.Single

/**
 * Interface for the CRUD operations.
 */
interface CrudRepository<E : RecyclerItem> {
    /**
     * Loads a list of items with pagination.
     * @param pageSize page size in terms of record count.
     * @param page number of the page to load.
     */
    fun get(pageSize: Int, page: Int): Single<List<E>>
    /**
     * Update the given [E] object in the repository list if a matching entry exists.
     * If so it will be replaced with the given object.
     *
     * @param e [RecyclerItem] object to be updated.
     */
    fun updateItem(e: E)
    /**
     * Remove the given [E] object from the repository list if a matching entry exists.
     *
     * @param e [RecyclerItem] object to be removed.
     */
    fun removeItem(e: E)
    /**
     * Clears the repository list.
     */
    fun clean()
}
