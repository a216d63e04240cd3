/*
 * Converts between UserDataScheme and a JSON object with the keys "Id", "User" and "SendRFIDCard"
 * through Moshi. Each value is read or written by an adapter taken from the Moshi instance at
 * construction. fromJson gathers values into nullable locals in whatever key order they arrive and
 * builds the scheme only after the object is closed. A missing key or a JSON null for any of the
 * three raises JsonDataException. toJson always writes the three keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserDataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<UserDataScheme>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the 0, 1
     * and 2 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "User", "SendRFIDCard")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val userSchemeAdapter: JsonAdapter<UserScheme> =
        moshi.adapter(UserScheme::class.java, emptySet(), "user")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "sendRFIDCard")

    override fun fromJson(reader: JsonReader): UserDataScheme {
        var id: Long? = null
        var user: UserScheme? = null
        var sendRFIDCard: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                1 -> user = userSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'user' was null at ${reader.path}"
                )
                2 -> sendRFIDCard =
                    booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'sendRFIDCard' was null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only here, after the whole object has been read. For example,
        // input {"Id":1,"User":{...}} fails on sendRFIDCard.
        return UserDataScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            user = user ?: throw JsonDataException("Required property 'user' missing at ${reader.path}"),
            sendRFIDCard = sendRFIDCard ?: throw JsonDataException(
                "Required property 'sendRFIDCard' missing at ${reader.path}"
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UserDataScheme?) {
        // This adapter does not write JSON null; callers needing that must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("User")
        userSchemeAdapter.toJson(writer, value.user)
        writer.name("SendRFIDCard")
        booleanAdapter.toJson(writer, value.sendRFIDCard)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserDataScheme").append(')')
    }
}
