/*
 * Reads and writes a Service as a JSON object with the keys Enabled, GdprConsentType and
 * NotificationService. fromJson fills three nullable locals while walking the object and
 * constructs Service only afterwards, so a missing key is reported after endObject. toJson emits
 * the three keys in the same fixed order. It uses per-field delegate adapters obtained once from
 * Moshi.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<Service>() {
    /**
     * The position in this list is the selectName result matched in fromJson: 0 is Enabled, 1 is
     * GdprConsentType and 2 is NotificationService.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Enabled",
        "GdprConsentType",
        "NotificationService"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val gdprConsentTypeXAdapter: JsonAdapter<GdprConsentTypeX> =
        moshi.adapter(GdprConsentTypeX::class.java, emptySet(), "gdprConsentType")

    private val notificationServiceAdapter: JsonAdapter<NotificationService> =
        moshi.adapter(NotificationService::class.java, emptySet(), "notificationService")

    /**
     * For example, {"Enabled": false, "Extra": 1, "GdprConsentType": …, "NotificationService": …}
     * yields a Service with enabled false, and the Extra pair is skipped. Replacing false with
     * null instead throws 'Non-null value' at that key.
     */
    override fun fromJson(reader: JsonReader): Service {
        var enabled: Boolean? = null
        var gdprConsentType: GdprConsentTypeX? = null
        var notificationService: NotificationService? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'enabled' was null at ${reader.path}")
                1 -> gdprConsentType = gdprConsentTypeXAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'gdprConsentType' was null at ${reader.path}")
                2 -> notificationService = notificationServiceAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'notificationService' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // object.
        reader.endObject()
        return Service(
            enabled = enabled ?: throw JsonDataException("Required property 'enabled' missing at ${reader.path}"),
            gdprConsentType = gdprConsentType ?: throw JsonDataException("Required property 'gdprConsentType' missing at ${reader.path}"),
            notificationService = notificationService ?: throw JsonDataException("Required property 'notificationService' missing at ${reader.path}")
        )
    }

    /**
     * Every property is written unconditionally, so the output always carries all three keys, even
     * when enabled is false.
     */
    override fun toJson(writer: JsonWriter, value: Service?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("GdprConsentType")
        gdprConsentTypeXAdapter.toJson(writer, value.gdprConsentType)
        writer.name("NotificationService")
        notificationServiceAdapter.toJson(writer, value.notificationService)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Service)"
    }
}
