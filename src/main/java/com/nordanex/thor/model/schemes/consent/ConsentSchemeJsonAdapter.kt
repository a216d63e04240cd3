/*
 * Reads and writes a ConsentScheme as a JSON object with the keys Id, Version, Type, ValidFrom and
 * Content, handing each value to an adapter taken from the Moshi instance. fromJson accepts the
 * keys in any order and collects them into nullable locals. It builds the object only after the
 * whole JSON object has been consumed, and throws JsonDataException when a key is present but null
 * or is absent. toJson writes the same five keys in a fixed order and refuses a null value.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class ConsentSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentScheme>() {
    /**
     * Each position here is the index that selectName returns and must stay in step with the
     * branches of the when in fromJson; any name not listed yields -1.
     */
    private val options =
        JsonReader.Options.of("Id", "Version", "Type", "ValidFrom", "Content")
    /**
     * The adapters are looked up once, at construction; the last argument only names the property
     * in Moshi's error messages.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * This one adapter serves both Version and Content.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "version")
    private val typeAdapter = moshi.adapter<ConsentScheme.Type>(ConsentScheme.Type::class.java, emptySet(), "type")
    private val zonedDateTimeAdapter =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "validFrom")

    override fun fromJson(reader: JsonReader): ConsentScheme {
        var id: Int? = null
        var version: String? = null
        var type: ConsentScheme.Type? = null
        var validFrom: ZonedDateTime? = null
        var content: String? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 ->
                    version = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'version' was null at ${reader.path}"
                    )
                2 -> type = typeAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'type' was null at ${reader.path}"
                )
                3 ->
                    validFrom = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'validFrom' was null at ${reader.path}")
                4 -> content = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'content' was null at ${reader.path}"
                )
                -1 -> {
                    // An unknown key needs both calls, the name and then its value, so the next
                    // hasNext and selectName start at a fresh key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after endObject, so the reported path is the one
        // after the object has closed.
        return ConsentScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            version = version ?: throw JsonDataException("Required property 'version' missing at ${reader.path}"),
            type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
            validFrom = validFrom ?: throw JsonDataException("Required property 'validFrom' missing at ${reader.path}"),
            content = content ?: throw JsonDataException("Required property 'content' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentScheme?) {
        if (value == null) {
            // A null value fails at once; nullable output has to come from a nullSafe wrapper
            // around this adapter.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Version")
        stringAdapter.toJson(writer, value.version)
        writer.name("Type")
        typeAdapter.toJson(writer, value.type)
        writer.name("ValidFrom")
        zonedDateTimeAdapter.toJson(writer, value.validFrom)
        writer.name("Content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentScheme)"
    }
}
