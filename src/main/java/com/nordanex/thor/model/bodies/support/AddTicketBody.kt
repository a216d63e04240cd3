/*
 * Holds a support ticket request with a required message and category and six optional references:
 * subcategory, location, reservation, session, contract and connector. Each reference is stored as
 * an IdWrappingObject. Moshi serializes it under capitalized JSON keys, and it can be passed
 * between Android components as a Parcelable.
 */
package com.nordanex.thor.model.bodies.support

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.wrapIdInObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AddTicketBody(
    @Json(name = "Message") val message: String,
    @Json(name = "Category") val categoryId: IdWrappingObject,
    @Json(name = "Subcategory") val subcategoryId: IdWrappingObject? = null,
    @Json(name = "Location") val location: IdWrappingObject? = null,
    @Json(name = "ChargingReservation") val reservation: IdWrappingObject? = null,
    @Json(name = "ChargingSession") val session: IdWrappingObject? = null,
    @Json(name = "UserContract") val contract: IdWrappingObject? = null,
    @Json(name = "Connector") val connectorId: IdWrappingObject? = null
) : Parcelable {

    /**
     * Takes raw Long ids and wraps each one with wrapIdInObject. A null optional id is passed
     * through as null rather than wrapped, so that reference stays absent.
     */
    constructor(
        message: String,
        categoryId: Long,
        subcategoryId: Long?,
        locationId: Long?,
        reservationId: Long?,
        sessionId: Long?,
        contractId: Long?,
        connectorId: Long?) : this(
        message,
        wrapIdInObject(categoryId),
        subcategoryId?.let { wrapIdInObject(subcategoryId) },
        locationId?.let { wrapIdInObject(locationId) },
        reservationId?.let { wrapIdInObject(reservationId) },
        sessionId?.let { wrapIdInObject(sessionId) },
        contractId?.let { wrapIdInObject(contractId) },
        connectorId?.let { wrapIdInObject(connectorId) })

    /**
     * Builds a placeholder with category id -1 and every optional reference null.
     */
    constructor() : this("", wrapIdInObject(-1L))
}
