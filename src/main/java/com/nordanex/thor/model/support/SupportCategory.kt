/*
 * A support category with a Long id, title, topic and its list of subcategories.
 */
package com.nordanex.thor.model.support

data class SupportCategory(
    val id: Long,
    val title: String,
    val topic: String,
    val subcategories: List<SupportSubCategory>)
