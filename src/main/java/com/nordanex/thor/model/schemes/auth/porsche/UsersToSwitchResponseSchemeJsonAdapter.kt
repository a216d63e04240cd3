/*
 * Converts UsersToSwitchResponseScheme to and from a JSON object with six capitalised keys.
 * fromJson matches each key against a prebuilt options table and holds its value in a local. It
 * skips unknown keys and builds the object only after the closing brace, so missing required
 * fields are reported once the whole object has been read. toJson writes the six keys in a fixed
 * order. The per-type adapters are fetched from Moshi once at construction and shared by both
 * directions.
 */
package com.nordanex.thor.model.schemes.auth.porsche

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsersToSwitchResponseSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<UsersToSwitchResponseScheme>() {
    /**
     * selectName returns positions in this list, so their order must match the numbered branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Blocked", "Email", "ExternalCode",
            "FirstName", "LastName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "blocked")

    /**
     * One nullable adapter serves both email and externalCode, and stringAdapter serves firstName
     * and lastName, whose nulls fromJson rejects.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    override fun fromJson(reader: JsonReader): UsersToSwitchResponseScheme {
        // Locals start as null, so after the loop a null means the key never appeared, and the
        // required fields are checked against that at construction.
        var id: Long? = null
        var blocked: Boolean? = null
        var email: String? = null
        var externalCode: String? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, before the
                // missing-key check below.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> blocked = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'blocked' was null at ${reader.path}")
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> externalCode = nullableStringAdapter.fromJson(reader)
                4 -> firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
                5 -> lastName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be out of
                    // step for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each branch overwrites the local. For
        // example, {"Id":1,"Blocked":false,"FirstName":"A"} fails here with 'lastName' missing.
        return UsersToSwitchResponseScheme(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                blocked = blocked ?: throw JsonDataException("Required property 'blocked' missing at ${reader.path}"),
                email = email,
                externalCode = externalCode,
                firstName = firstName ?: throw JsonDataException("Required property 'firstName' missing at ${reader.path}"),
                lastName = lastName ?: throw JsonDataException("Required property 'lastName' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: UsersToSwitchResponseScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Blocked")
        booleanAdapter.toJson(writer, value.blocked)
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("ExternalCode")
        nullableStringAdapter.toJson(writer, value.externalCode)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsersToSwitchResponseScheme)"
}
