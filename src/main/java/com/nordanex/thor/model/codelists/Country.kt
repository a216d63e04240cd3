/*
 * Holds one country entry as a numeric id and a title.
 */
package com.nordanex.thor.model.codelists

data class Country(val id: Int, val title: String)
