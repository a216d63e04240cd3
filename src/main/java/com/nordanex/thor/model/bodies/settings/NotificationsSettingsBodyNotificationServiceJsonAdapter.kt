/*
 * Reads and writes NotificationsSettingsBodyNotificationService as a single-key JSON object whose
 * Id holds a number, handing that number to Moshi's primitive long adapter. fromJson ignores
 * unknown keys and throws JsonDataException if Id is null or never appears. toJson refuses a null
 * value.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class NotificationsSettingsBodyNotificationServiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsSettingsBodyNotificationService>() {

    /**
     * Only Id is matched, so selectName gives 0 for it and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NotificationsSettingsBodyNotificationService {
        // Stays null until Id is read, which lets the check after endObject tell a missing key
        // apart; a duplicate Id keeps the last value.
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationsSettingsBodyNotificationService(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NotificationsSettingsBodyNotificationService?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        // For example, id 42 is written as {"Id":42}.
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsSettingsBodyNotificationService)"
}
