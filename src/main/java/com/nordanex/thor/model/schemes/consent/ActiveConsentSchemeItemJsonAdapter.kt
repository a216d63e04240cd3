/*
 * Converts an ActiveConsentSchemeItem to and from a JSON object with seven capitalised keys.
 * fromJson reads the keys in any order into nullable locals, using per-type adapters taken from
 * the Moshi instance, and ignores unknown keys. It builds the item only after endObject, so every
 * required field is checked once the whole object has been seen. ValidFrom is the one field
 * allowed to be absent or null. Any other missing or null value raises a JsonDataException with
 * the reader path. toJson emits all seven keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class ActiveConsentSchemeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveConsentSchemeItem>() {

    /**
     * Positions 0 to 6 in this list are the branch numbers used in the when in fromJson. Adding or
     * reordering a key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Accepted", "ConsentContent",
        "GdprConsentType", "Id", "Timestamp", "ValidFrom", "Version")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "accepted")

    /**
     * Shared by ConsentContent and Version, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "consentContent")

    private val gdprConsentTypeAdapter: JsonAdapter<GdprConsentType> =
        moshi.adapter(GdprConsentType::class.java, emptySet(), "gdprConsentType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "timestamp")

    /**
     * Has the same type as zonedDateTimeAdapter, but is declared nullable so its result can be
     * kept as null without the check the other fields get.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

    override fun fromJson(reader: JsonReader): ActiveConsentSchemeItem {
        var accepted: Boolean? = null
        var consentContent: String? = null
        var gdprConsentType: GdprConsentType? = null
        var id: Int? = null
        var timestamp: ZonedDateTime? = null
        var validFrom: ZonedDateTime? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1. The name and its whole value, nested or not, are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accepted = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'accepted' was null at ${reader.path}")
                }
                1 -> {
                    consentContent = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'consentContent' was null at ${reader.path}")
                }
                2 -> {
                    gdprConsentType = gdprConsentTypeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'gdprConsentType' was null at ${reader.path}")
                }
                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                }
                4 -> {
                    timestamp = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'timestamp' was null at ${reader.path}")
                }
                // There is no null check here, so a missing or null ValidFrom leaves validFrom
                // null, which the constructor accepts.
                5 -> {
                    validFrom = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                6 -> {
                    version = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'version' was null at ${reader.path}")
                }
            }
        }
        reader.endObject()

        // Presence checks run here rather than inside the loop, so the keys may arrive in any
        // order. For example, an object that has every key except Version fails at this point,
        // after endObject.
        val result = ActiveConsentSchemeItem(
            accepted = accepted ?: throw JsonDataException(
                "Required property 'accepted' missing at ${reader.path}"),
            consentContent = consentContent ?: throw JsonDataException(
                "Required property 'consentContent' missing at ${reader.path}"),
            gdprConsentType = gdprConsentType ?: throw JsonDataException(
                "Required property 'gdprConsentType' missing at ${reader.path}"),
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            timestamp = timestamp ?: throw JsonDataException(
                "Required property 'timestamp' missing at ${reader.path}"),
            validFrom = validFrom,
            version = version ?: throw JsonDataException("Required property 'version' missing at ${reader.path}")
        )

        return result
    }

    /**
     * Null input throws instead of writing JSON null. The message points to nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value: ActiveConsentSchemeItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value.accepted)
        writer.name("ConsentContent")
        stringAdapter.toJson(writer, value.consentContent)
        writer.name("GdprConsentType")
        gdprConsentTypeAdapter.toJson(writer, value.gdprConsentType)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Timestamp")
        zonedDateTimeAdapter.toJson(writer, value.timestamp)
        writer.name("ValidFrom")
        // Writes the ValidFrom key even when the value is null. What is emitted then depends on
        // the adapter Moshi supplied for ZonedDateTime.
        nullableZonedDateTimeAdapter.toJson(writer, value.validFrom)
        writer.name("Version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActiveConsentSchemeItem)"
}
