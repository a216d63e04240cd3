/*
 * Formats a full name as the given name, a space, then the surname.
 */
package com.nordanex.thor.data.formatters

class DefaultNameFormatter : NameFormatter {
    override fun formatName(name: String, surname: String) = "$name $surname"
}
