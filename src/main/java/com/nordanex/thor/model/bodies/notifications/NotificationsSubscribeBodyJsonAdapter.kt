/*
 * Maps a NotificationsSubscribeBody to a JSON object with an integer "NotificationServiceId" and a
 * string "TokenId", and back. fromJson walks the object once and routes each key, through its
 * options index, to the int adapter or the string adapter. It skips any other key and constructs
 * the body only if both values arrived. toJson writes the two keys in that same order. A JSON null
 * value, a missing key, or a null body each raises an exception.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NotificationsSubscribeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsSubscribeBody>() {
    /**
     * selectName returns 0 for the service id, 1 for the token, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NotificationServiceId",
            "TokenId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "notificationServiceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tokenId")

    override fun fromJson(reader: JsonReader): NotificationsSubscribeBody {
        // These stay null until their key is read, which is how a missing key is detected after
        // the loop.
        var notificationServiceId: Int? = null
        var tokenId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"NotificationServiceId":3,"TokenId":"x","Extra":1} stores 3 and
                // "x", and the -1 branch discards "Extra" and its value.
                0 -> notificationServiceId = intAdapter.fromJson(reader) ?: throw
                        JsonDataException(
                        "Non-null value 'notificationServiceId' was null at ${reader.path}")
                1 -> tokenId = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'tokenId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both holders are checked here, so an object containing only "TokenId" fails on
        // 'notificationServiceId'.
        return NotificationsSubscribeBody(
            notificationServiceId = notificationServiceId ?: throw
                    JsonDataException(
                    "Required property 'notificationServiceId' missing at ${reader.path}"),
            tokenId = tokenId ?: throw JsonDataException(
                    "Required property 'tokenId' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsSubscribeBody?) {
        // A nullable input is refused instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NotificationServiceId")
        intAdapter.toJson(writer, value.notificationServiceId)
        writer.name("TokenId")
        stringAdapter.toJson(writer, value.tokenId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsSubscribeBody)"
}
