package com.nordanex.thor.model

import com.alvonex.poweradapter.item.RecyclerItem

/**
 * Paginated content wrapper
 */
class PaginatedContent <out T>(val pagination: Pagination, val content: List<T>) {

    /**
     * Casts the content to recycler items
     */
    fun toRecyclerItem(): PaginatedContent<RecyclerItem> {
        // Unchecked cast; it only holds when every element already implements RecyclerItem.
        return PaginatedContent(pagination, content as List<RecyclerItem>)
    }
}
