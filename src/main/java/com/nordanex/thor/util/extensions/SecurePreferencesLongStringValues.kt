/*
 * Splits long strings across several SecurePreferences entries and puts them back together. A
 * write always clears the old entries first and writes the count last, and a read needs the count
 * plus every chunk.
 */
package com.nordanex.thor.util.extensions

import android.content.Context
import de.adorsys.android.securestoragelibrary.SecurePreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stores strings of any length in SecurePreferences, which only takes values short enough for one
 * key-store encryption: a value is split into chunks saved under "<key>_<index>", and the number
 * of chunks is saved under "<key>_count".
 */
@Singleton
class SecurePreferencesLongStringValues @Inject constructor() {

    /**
     * Replaces any value stored under the key, including a longer one's surplus chunks.
     */
    fun setLongStringValue(context: Context, key: String, value: String) {
        // Removing first reads the old count, so a shorter new value leaves no stale chunks
        // behind. Until the count is written below, reads return null rather than a half-written
        // value.
        removeLongStringValue(context, key)
        // A 450-character value becomes chunks of 200, 200 and 50 under key_0 to key_2, with count
        // 3. An empty value stores count 0 and reads back as an empty string.
        val chunks = value.chunked(CHUNK_LENGTH)
        chunks.forEachIndexed { index, chunk ->
            SecurePreferences.setValue(context, chunkKey(key, index), chunk)
        }
        SecurePreferences.setValue(context, countKey(key), chunks.size.toString())
    }

    /**
     * Null when nothing is stored under the key or a chunk is missing.
     */
    fun getLongStringValue(context: Context, key: String): String? {
        val count = SecurePreferences.getStringValue(context, countKey(key), null)?.toIntOrNull()
            ?: return null
        val builder = StringBuilder()
        for (index in 0 until count) {
            builder.append(SecurePreferences.getStringValue(context, chunkKey(key, index), null) ?: return null)
        }
        return builder.toString()
    }

    fun removeLongStringValue(context: Context, key: String) {
        // A missing or unreadable count is treated as 0, so only the count entry is removed.
        val count = SecurePreferences.getStringValue(context, countKey(key), null)?.toIntOrNull() ?: 0
        for (index in 0 until count) {
            SecurePreferences.removeValue(context, chunkKey(key, index))
        }
        SecurePreferences.removeValue(context, countKey(key))
    }

    private fun chunkKey(key: String, index: Int) = "${key}_$index"

    private fun countKey(key: String) = "${key}_count"

    companion object {
        // Fits one RSA-2048 encryption with padding, the limit of the secure store's values.
        private const val CHUNK_LENGTH = 200
    }
}
