/*
 * Zip combiner that packs the three translations into a Triple in argument order: message, cancel,
 * confirm.
 */
package com.nordanex.thor.screens.charging.current

import io.reactivex.functions.Function3

object TranslationTriple : Function3<String, String, String, Triple<String,String,String>> {
    override fun apply(message: String, cancel: String, confirm: String): Triple<String, String, String> {
        return Triple(message, cancel, confirm)
    }
}
