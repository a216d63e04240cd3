package com.nordanex.thor.model

/**
 * Representation of pagination metadata
 *
 * @param itemCount - total number of items
 * @param numberOfPages - total number of pages
 */
data class Pagination(val itemCount: Int, val numberOfPages: Int)
