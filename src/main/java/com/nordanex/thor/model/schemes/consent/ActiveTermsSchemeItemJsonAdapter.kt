/*
 * Reads and writes ActiveTermsSchemeItem as a JSON object with capitalised keys. fromJson walks
 * the object once and matches each key against the options table by index. It keeps each value in
 * a local nullable variable and builds the item only after the object is closed, so key order in
 * the input does not matter. toJson writes the keys in a fixed order. The per-type adapters are
 * fetched from the Moshi instance once, at construction, and every call reuses them.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class ActiveTermsSchemeItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveTermsSchemeItem>() {
    /**
     * The position of each name here is its branch number in fromJson's when. Reordering this list
     * without changing those branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Accepted",
            "Content",
            "Id",
            "Timestamp",
            "Title",
            "ValidFrom",
            "Version",
            "ExternalLink")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActiveTermsSchemeItem").append(')')
    }

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "accepted")

    /**
     * One string adapter is shared by content, title, validFrom and version.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "timestamp")

    /**
     * It uses the same String class as stringAdapter, but it is typed nullable, so a JSON null for
     * ExternalLink is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "externalLink")

    override fun fromJson(reader: JsonReader): ActiveTermsSchemeItem {
        var accepted: Boolean? = null
        var content: String? = null
        var id: Long? = null
        var timestamp: ZonedDateTime? = null
        var title: String? = null
        var validFrom: String? = null
        var version: String? = null
        var externalLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with a null value fails at once, and the error
                // names the field and the reader path.
                0 -> accepted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'accepted' was null at ${reader.path}")
                1 -> content = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'content' was null at ${reader.path}")
                2 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                3 -> timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'timestamp' was null at ${reader.path}")
                4 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                5 -> validFrom = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'validFrom' was null at ${reader.path}")
                6 -> version = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'version' was null at ${reader.path}")
                // Only ExternalLink may be null or absent, and it stays null in both cases.
                7 -> externalLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName and then skipValue drops both halves of an unknown pair, so
                    // extra keys are tolerated rather than failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that never appeared is still null here and throws. For example, an
        // object with only Accepted and Id fails on content, the first missing field checked.
        return ActiveTermsSchemeItem(
                accepted = accepted ?: throw JsonDataException("Required property 'accepted' missing at ${reader.path}"),
                content = content ?: throw JsonDataException("Required property 'content' missing at ${reader.path}"),
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                timestamp = timestamp ?: throw JsonDataException("Required property 'timestamp' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
                validFrom = validFrom ?: throw JsonDataException("Required property 'validFrom' missing at ${reader.path}"),
                version = version ?: throw JsonDataException("Required property 'version' missing at ${reader.path}"),
                externalLink = externalLink
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveTermsSchemeItem?) {
        if (value == null) {
            // This adapter never writes null itself, so callers that need a nullable value must
            // wrap it with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("Content")
        stringAdapter.toJson(writer, value.content)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Timestamp")
        zonedDateTimeAdapter.toJson(writer, value.timestamp)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ValidFrom")
        stringAdapter.toJson(writer, value.validFrom)
        writer.name("Version")
        stringAdapter.toJson(writer, value.version)
        writer.name("ExternalLink")
        nullableStringAdapter.toJson(writer, value.externalLink)
        writer.endObject()
    }


}
