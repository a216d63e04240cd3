/*
 * Converts AddTicketBody to and from JSON for Moshi. The constructor looks up three delegate
 * adapters from the Moshi instance once. fromJson streams the object's fields into local
 * variables, choosing each by its position in the options table, then checks that message and
 * category were present before building the body. toJson writes all eight keys in a fixed order,
 * and unknown keys in the input are skipped.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING", "MemberVisibilityCanBePrivate", "unused")
class AddTicketBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddTicketBody>() {

    /**
     * The index of each name here is the number selectName returns in fromJson. Reordering this
     * list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Message",
        "Category",
        "Subcategory",
        "Location",
        "ChargingReservation",
        "ChargingSession",
        "UserContract",
        "Connector"
    )
    private val stringAdapter:JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message")
    private val idWrappingObjectAdapter:JsonAdapter<IdWrappingObject> = moshi.adapter(
        IdWrappingObject::class.java, emptySet(), "categoryId")
    /**
     * Uses the same IdWrappingObject type as the adapter above, but with a nullable type argument,
     * so its results go straight into the optional locals without a null check.
     */
    private val nullableIdWrappingObjectAdapter:JsonAdapter<IdWrappingObject?> = moshi.adapter(
        IdWrappingObject::class.java, emptySet(),"subcategoryId")

    /**
     * Message and category must appear and be non-null. Optional keys left out of the input stay
     * null. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): AddTicketBody {
        var message:String? = null
        var categoryId:IdWrappingObject? = null
        var subcategoryId:IdWrappingObject? = null
        var locationId:IdWrappingObject? = null
        var reservationId:IdWrappingObject? = null
        var sessionId:IdWrappingObject? = null
        var contractId:IdWrappingObject? = null
        var connectorId:IdWrappingObject? = null

        reader.beginObject()
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field is rejected here, at that value's
                    // path. A missing key is caught only after the object closes.
                    if (message == null) {
                        throw JsonDataException("Non-null value 'message' was null at ${reader.path}")
                    }
                }
                1 -> {
                    categoryId = idWrappingObjectAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw JsonDataException("Non-null value 'categoryId' was null at ${reader.path}")
                    }
                }
                2 -> {
                    subcategoryId = nullableIdWrappingObjectAdapter.fromJson(reader)
                }
                3 -> {
                    locationId = nullableIdWrappingObjectAdapter.fromJson(reader)
                }
                4 -> {
                    reservationId = nullableIdWrappingObjectAdapter.fromJson(reader)
                }
                5 -> {
                    sessionId = nullableIdWrappingObjectAdapter.fromJson(reader)
                }
                6 -> {
                    contractId = nullableIdWrappingObjectAdapter.fromJson(reader)
                }
                7 -> {
                    connectorId = nullableIdWrappingObjectAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for an unmatched name without consuming it, so both
                    // the name and its value are skipped to keep the reader aligned with the next
                    // field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an input holding only Message reaches this point with categoryId still null and
        // fails on the next check.
        if (message == null) throw JsonDataException("Required property 'message' missing at ${reader.path}")
        if (categoryId == null) throw JsonDataException("Required property 'categoryId' missing at ${reader.path}")
        return AddTicketBody(
            message,
            categoryId,
            subcategoryId,
            locationId,
            reservationId,
            sessionId,
            contractId,
            connectorId
        )
    }

    /**
     * A null body throws instead of being written as JSON null. Callers that want null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AddTicketBody?) {
        if(value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()
            name("Message") ; stringAdapter.toJson(this, value.message)
            name("Category") ; idWrappingObjectAdapter.toJson(this, value.categoryId)
            // Each optional key is named on every call, whether or not its value is set. How a
            // null value is then written depends on the adapter Moshi returned.
            name("Subcategory") ; nullableIdWrappingObjectAdapter.toJson(this, value.subcategoryId)
            name("Location") ; nullableIdWrappingObjectAdapter.toJson(this, value.location)
            name("ChargingReservation") ; nullableIdWrappingObjectAdapter.toJson(this, value.reservation)
            name("ChargingSession") ; nullableIdWrappingObjectAdapter.toJson(this, value.session)
            name("UserContract") ; nullableIdWrappingObjectAdapter.toJson(this, value.contract)
            name("Connector") ; nullableIdWrappingObjectAdapter.toJson(this, value.connectorId)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AddTicketBody)"
    }
}
