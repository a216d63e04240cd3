/*
 * Formats a full name with the surname first, then the given name.
 */
package com.nordanex.thor.data.formatters

class ReverseNameFormatter : NameFormatter {
    override fun formatName(name: String, surname: String) = "$surname $name"
}
