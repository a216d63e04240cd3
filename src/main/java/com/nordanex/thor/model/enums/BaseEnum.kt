/*
 * Generic lookup that returns the constant of an enum class whose name equals the given string.
 */
package com.nordanex.thor.model.enums

fun <T : Enum<T>> getEnumValue(enumClass: Class<T>, value: String): Enum<T> {
    // The name match is case-sensitive, and first throws NoSuchElementException when no constant
    // matches.
    return (enumClass.enumConstants as Array<out Enum<T>>).first { it.name == value }
}
