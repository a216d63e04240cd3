/*
 * Parses strings as HTML and as decimals typed in the device locale. Legacy mode puts blank lines
 * between block elements.
 */
package com.nordanex.thor.util.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.text.DecimalFormatSymbols

/**
 * Parses the string as HTML into styled text.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * JvmName keeps this from clashing with the extension, which compiles to the same static
 * fromHtml(String).
 */
@JvmName("spannedFromHtml")
fun fromHtml(html: String): Spanned = html.fromHtml()

/**
 * Reads a number written with the decimal separator of the device's locale, so "12,5" and "12.5"
 * are both 12.5 where the separator is a comma. Throws NumberFormatException on other text.
 */
fun String.toLocaleAwareFloat(): Float =
    replace(DecimalFormatSymbols.getInstance().decimalSeparator, '.').toFloat()
