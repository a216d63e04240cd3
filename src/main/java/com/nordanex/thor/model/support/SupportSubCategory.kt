/*
 * A subcategory pairs an Int id with a title; SupportCategory holds a list of these.
 */
package com.nordanex.thor.model.support

data class SupportSubCategory(
    val id: Int,
    val title: String)
