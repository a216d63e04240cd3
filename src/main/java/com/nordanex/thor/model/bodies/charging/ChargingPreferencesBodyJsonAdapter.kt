/*
 * Converts ChargingPreferencesBody to and from JSON using its three @Json key names. fromJson
 * accepts the keys in any order and skips unknown ones. After endObject it requires
 * ChargingSessionId and DepartureTime, while UserVehicleId may be missing or null. toJson always
 * writes all three keys in a fixed order.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class ChargingPreferencesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingPreferencesBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ChargingSessionId",
        "UserVehicleId",
        "DepartureTime"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "chargingSessionId")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userVehicleId")
    /**
     * ZonedDateTime is not one of Moshi's built-in types, so its JSON form comes from whichever
     * adapter the given Moshi resolves for it.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "departureTime")

    override fun toString(): String = "GeneratedJsonAdapter(ChargingPreferencesBody)"

    override fun fromJson(reader: JsonReader): ChargingPreferencesBody {
        reader.beginObject()

        // chargingSessionId is Long? only so that null can mark a key not yet seen. It must be
        // non-null by the time the body is built.
        var chargingSessionId: Long? = null
        var userVehicleId: Long? = null
        var departureTime: ZonedDateTime? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chargingSessionId = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'chargingSessionId' was null at ${reader.path}")
                // Unlike the other two keys, UserVehicleId may be missing or explicitly null, and
                // both cases give null.
                1 -> userVehicleId = nullableLongAdapter.fromJson(reader)
                2 -> departureTime = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'departureTime' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    // The unmatched name and its full value are both consumed, keeping the reader
                    // positioned on the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing required key is reported here with the reader's path. For example,
        // {"ChargingSessionId":5} fails on departureTime.
        return ChargingPreferencesBody(
            chargingSessionId = chargingSessionId ?: throw JsonDataException("Required property 'chargingSessionId' missing at ${reader.path}"),
            userVehicleId = userVehicleId,
            departureTime = departureTime ?: throw JsonDataException("Required property 'departureTime' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargingPreferencesBody?) {
        // A null value throws; writing null needs this adapter wrapped with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ChargingSessionId")
        longAdapter.toJson(writer, value.chargingSessionId)
        writer.name("UserVehicleId")
        nullableLongAdapter.toJson(writer, value.userVehicleId)
        writer.name("DepartureTime")
        zonedDateTimeAdapter.toJson(writer, value.departureTime)
        writer.endObject()
    }
}
