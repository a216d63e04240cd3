/*
 * Converts one entry of the GDPR consent list between its JSON object and the GdprConsentScheme
 * model. The four keys Content, Id, Type and Version are all required. Type is a nested object
 * decoded by the Moshi adapter for ConsentType, and Content and Version share one string adapter.
 * Reading collects values in any key order and skips unknown keys. It throws JsonDataException for
 * a null value or, after the object ends, for the first missing key. Writing emits the four keys
 * in a fixed order and refuses a null model.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.charging.Authorize.ConsentType
import com.nordanex.thor.model.charging.Authorize.GdprConsentScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Authorize_GdprConsentSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<GdprConsentScheme>() {
    /**
     * The position of each key sets the index selectName returns, which the when branches in
     * fromJson rely on: Content is 0, Id 1, Type 2 and Version 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Content", "Id", "Type", "Version")

    /**
     * One string adapter serves both Content and Version, even though it was looked up under the
     * field name content.
     */
    @Suppress("deprecation")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "content"
    )

    @Suppress("deprecation")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "id"
    )

    @Suppress("deprecation")
    private val consentTypeAdapter: JsonAdapter<ConsentType> = moshi.adapter(
        ConsentType::class.java,
        emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): GdprConsentScheme? {
        var content: String? = null
        var id: Int? = null
        var type: ConsentType? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw JsonDataException(
                            "Non-null value 'content' was null at ${reader.path}"
                        )
                    }
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException(
                            "Non-null value 'id' was null at ${reader.path}"
                        )
                    }
                }
                2 -> {
                    // Type is a nested JSON object decoded by the ConsentType adapter, for example
                    // {"Id":1}.
                    type = consentTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonDataException(
                            "Non-null value 'type' was null at ${reader.path}"
                        )
                    }
                }
                3 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw JsonDataException(
                            "Non-null value 'version' was null at ${reader.path}"
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked as content, id, type, version, so an entry holding only Id and
        // Type fails with the 'content' message first.
        return if (content == null) {
            throw JsonDataException(
                "Required property 'content' missing at ${reader.path}"
            )
        } else if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        } else if (type == null) {
            throw JsonDataException("Required property 'type' missing at ${reader.path}")
        } else if (version == null) {
            throw JsonDataException(
                "Required property 'version' missing at ${reader.path}"
            )
        } else {
            // Arguments are positional and must follow the GdprConsentScheme constructor's
            // parameter order.
            GdprConsentScheme(
                content,
                id,
                type,
                version
            )
        }
    }

    /**
     * Throws on a null model instead of writing JSON null; wrapping with nullSafe() is the way to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, value: GdprConsentScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Content")
        stringAdapter.toJson(writer, value.content)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Type")
        consentTypeAdapter.toJson(writer, value.type)
        writer.name("Version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Authorize.GdprConsentScheme)"
    }
}
