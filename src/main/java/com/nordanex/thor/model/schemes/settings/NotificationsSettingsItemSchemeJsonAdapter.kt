/*
 * Converts a notifications-settings item between JSON and NotificationsSettingsItemScheme using
 * Moshi. Each property has its own delegate adapter, built once from the Moshi instance passed in.
 * fromJson collects the five keyed values into nullable locals and builds the object only after
 * the whole JSON object has been read. toJson writes the same five keys in a fixed order. Nested
 * service entries are handed to whatever adapter Moshi supplies for List<Service>.
 */
package com.nordanex.thor.model.schemes.settings

import com.nordanex.thor.model.schemes.consent.GdprConsentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationsSettingsItemSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsSettingsItemScheme>() {
    /**
     * The position of each name in this list is the number selectName returns in fromJson, so
     * reordering or inserting a name here must be matched by the branches there. Matching is
     * exact, so a key spelled "enabled" counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Enabled",
        "GdprConsentType",
        "Id",
        "Services",
        "Title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val gdprConsentTypeAdapter: JsonAdapter<GdprConsentType> =
        moshi.adapter(GdprConsentType::class.java, emptySet(), "gdprConsentType")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * The parameterized List<Service> type makes Moshi read and write each array element through
     * the adapter it has for Service.
     */
    private val listOfServiceAdapter: JsonAdapter<List<Service>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Service::class.java
            ), emptySet(), "services"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Keys may come in any order, and if a key repeats, the later value overwrites the earlier
     * one. An explicit JSON null for a known key fails at once, while an absent key fails only
     * when the object is built. For example, {"Enabled": true} throws for the missing
     * 'gdprConsentType' after endObject.
     */
    override fun fromJson(reader: JsonReader): NotificationsSettingsItemScheme {
        var enabled: Boolean? = null
        var gdprConsentType: GdprConsentType? = null
        var id: Long? = null
        var services: List<Service>? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'enabled' was null at ${reader.path}")
                1 -> gdprConsentType = gdprConsentTypeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'gdprConsentType' was null at ${reader.path}")
                2 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                3 -> services = listOfServiceAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'services' was null at ${reader.path}")
                4 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                -1 -> {
                    // The name and value of an unknown key are consumed together, so the next
                    // hasNext call sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationsSettingsItemScheme(
            enabled = enabled ?: throw JsonDataException("Required property 'enabled' missing at ${reader.path}"),
            gdprConsentType = gdprConsentType ?: throw JsonDataException("Required property 'gdprConsentType' missing at ${reader.path}"),
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            services = services ?: throw JsonDataException("Required property 'services' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsSettingsItemScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("GdprConsentType")
        gdprConsentTypeAdapter.toJson(writer, value.gdprConsentType)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Services")
        listOfServiceAdapter.toJson(writer, value.services)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationsSettingsItemScheme)"
    }
}
