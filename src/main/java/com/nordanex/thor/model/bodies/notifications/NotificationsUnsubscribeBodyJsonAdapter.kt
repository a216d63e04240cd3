/*
 * Reads and writes a NotificationsUnsubscribeBody as a JSON object with "NotificationServiceId"
 * (int) and "TokenId" (string), mapped to the properties service and token. Parsing is a single
 * pass: each known key is decoded into a nullable local, and each unknown key is skipped along
 * with its value. Construction happens only after the closing brace, and it needs both locals to
 * be set. Serialization emits both keys every time, in the order listed in the options. Null input
 * on either path produces an exception.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NotificationsUnsubscribeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsUnsubscribeBody>() {
    /**
     * The index order here must match the when branches in fromJson: 0 for service, 1 for token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NotificationServiceId",
            "TokenId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "service")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun fromJson(reader: JsonReader): NotificationsUnsubscribeBody {
        var service: Int? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails immediately. A duplicated key keeps the last value, so
                // {"TokenId":"a","TokenId":"b"} leaves token as "b".
                0 -> service = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'service' was null at ${reader.path}")
                1 -> token = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'token' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported here, with the reader path taken after the object has been
        // consumed.
        return NotificationsUnsubscribeBody(
            service = service ?: throw JsonDataException(
                    "Required property 'service' missing at ${reader.path}"),
            token = token ?: throw JsonDataException(
                    "Required property 'token' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsUnsubscribeBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written before its value; a JsonWriter needs that order inside an object.
        writer.name("NotificationServiceId")
        intAdapter.toJson(writer, value.service)
        writer.name("TokenId")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsUnsubscribeBody)"
}
