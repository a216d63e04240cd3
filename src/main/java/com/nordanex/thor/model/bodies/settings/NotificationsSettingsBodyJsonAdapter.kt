/*
 * Reads and writes NotificationsSettingsBody as a JSON object keyed Enabled, Id and
 * NotificationService, handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson gathers fields into nullable locals in any key order and skips unknown
 * names. Only after endObject does it check that Enabled and Id were present; NotificationService
 * may be absent or null. toJson always emits all three names in that fixed order.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class NotificationsSettingsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsSettingsBody>() {

    /**
     * The name order here fixes the indexes selectName returns: 0 for Enabled, 1 for Id, 2 for
     * NotificationService and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Enabled", "Id", "NotificationService")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "enabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableNotificationsSettingsBodyNotificationServiceAdapter:
            JsonAdapter<NotificationsSettingsBodyNotificationService?> = moshi.adapter(NotificationsSettingsBodyNotificationService::class.java,
            emptySet(), "notificationService")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NotificationsSettingsBody {
        // Null marks a field not yet seen, and a repeated key simply overwrites the earlier value.
        var enabled: Boolean? = null
        var id: Long? = null
        var notificationService: NotificationsSettingsBodyNotificationService? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from a missing key, which is
                // only caught after the loop.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'enabled' was null at ${reader.path}")
                1 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                // Null is accepted, so an explicit null and an absent key both end as a null
                // notificationService.
                2 -> notificationService = nullableNotificationsSettingsBodyNotificationServiceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationsSettingsBody(
                enabled = enabled ?: throw JsonDataException("Required property 'enabled' missing at ${reader.path}"),
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                notificationService = notificationService
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NotificationsSettingsBody?) {
        // A null body is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("NotificationService")
        nullableNotificationsSettingsBodyNotificationServiceAdapter.toJson(writer, value.notificationService)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsSettingsBody)"
}
