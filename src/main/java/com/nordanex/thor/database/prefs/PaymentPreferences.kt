/*
 * Saves and restores a single BePaidCallbackBody as a JSON long string value in secure preferences
 * under PAYMENT_KEY. Reads fall back to None, and write errors are logged instead of thrown.
 */
package com.nordanex.thor.database.prefs

import android.content.Context
import com.nordanex.thor.model.payment.bepaid.BePaidCallbackBody
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber

class PaymentPreferences(
    private val context: Context,
    private val securePreferencesLongStringValues: SecurePreferencesLongStringValues,
    moshi: Moshi
) {
    private val PAYMENT_KEY = "PaymentKey"
    private val adapter: JsonAdapter<BePaidCallbackBody> =
        moshi.adapter(BePaidCallbackBody::class.java)

    fun getBePaidCallbackBody(): Optional<BePaidCallbackBody> {
        val jsonString = securePreferencesLongStringValues.getLongStringValue(context, PAYMENT_KEY)
        return try {
            // Returns None when the stored JSON can't be parsed or parses to null.
            adapter.fromJson(jsonString).toOptional()
        } catch (e: Exception) {
            None
        }
    }

    fun setBePaidCallbackBody(body: BePaidCallbackBody?) {
        try {
            // Passing null removes the stored body instead of writing one.
            if (body == null) {
                securePreferencesLongStringValues.removeLongStringValue(context, PAYMENT_KEY)
            } else {
                val jsonString = adapter.toJson(body)
                securePreferencesLongStringValues.setLongStringValue(
                    context,
                    PAYMENT_KEY,
                    jsonString
                )
            }

        } catch (e: Throwable) {
            // Any Throwable from serializing or storing is logged with a fixed message and
            // swallowed. Callers get no signal that the save failed.
            Timber.e("Error saving callback")
        }
    }
}
