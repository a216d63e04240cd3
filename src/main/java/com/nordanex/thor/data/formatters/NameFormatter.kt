/*
 * Implementations decide how the two name parts are joined, and callers depend only on this single
 * method.
 */
package com.nordanex.thor.data.formatters

/**
 * Joins a given name and a surname into the name shown to the user.
 */
interface NameFormatter {
    fun formatName(name: String, surname: String): String
}
