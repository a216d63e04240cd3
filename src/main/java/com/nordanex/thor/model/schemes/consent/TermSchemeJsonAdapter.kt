/*
 * Converts TermScheme values to and from JSON objects keyed Content, ExternalLink, Id, Title and
 * Version. fromJson matches each key against a prebuilt option list and hands the value to a
 * String, nullable String or Long adapter that the constructor fetched once from Moshi. Only after
 * the whole object is read and the required fields are checked does it build the TermScheme.
 * toJson writes the same five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<TermScheme>() {

    /**
     * The when in fromJson uses each key's position in this list, so "Content" is 0 and "Version"
     * is 4; reordering or inserting names changes which field a key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Content", "ExternalLink", "Id", "Title", "Version")

    /**
     * One instance serves both Content and Version.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalLink")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): TermScheme {
        // Locals stay null until their key appears, which lets the checks after the loop detect
        // absent keys; a repeated key simply overwrites the earlier value.
        var content: String? = null
        var externalLink: String? = null
        var id: Long? = null
        var title: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader)
                    // Catches an explicit JSON null here, so the message carries the path of that
                    // value instead of failing later as missing.
                    if (content == null) {
                        throw JsonDataException("Non-null value 'content' was null at ${reader.path}")
                    }
                }
                1 -> {
                    externalLink = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                3 -> {
                    // Title is read with the nullable adapter and never checked afterwards, so
                    // like ExternalLink it may be null or absent.
                    title = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw JsonDataException("Non-null value 'version' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, otherwise the next selectName would be
                    // called while the reader sits on a value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared, since explicit nulls already threw
        // inside the loop.
        if (content == null) {
            throw JsonDataException("Required property 'content' missing at ${reader.path}")
        }
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (version == null) {
            throw JsonDataException("Required property 'version' missing at ${reader.path}")
        }
        return TermScheme(
        content = content as kotlin.String,
        externalLink = externalLink,
        id = id as kotlin.Long,
        title = title,
        version = version as kotlin.String
        )
    }

    override fun toJson(writer: JsonWriter, value: TermScheme?) {
        if (value == null)
        {
            // Refuses a null TermScheme; wrap the adapter with nullSafe() to read and write JSON
            // null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Content")
        stringAdapter.toJson(writer, value.content)
        writer.name("ExternalLink")
        nullableStringAdapter.toJson(writer, value.externalLink)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("Version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TermScheme)"
}
