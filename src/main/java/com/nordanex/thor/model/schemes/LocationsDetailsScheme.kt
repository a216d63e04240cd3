/*
 * Describes the location-details JSON response as nested Moshi data classes and turns it into app
 * models. The nesting runs location, charge point, EVSE, connector, tariff, power, time window,
 * price. The generated adapters fill the tree from the JSON. LocationsDetailsScheme.toModel then
 * builds LocationDetails, parsing each working-time entry on the way, while
 * ConnectorScheme.toModel builds one Connector per connector. The power, time, price and
 * price-type classes also implement Parcelable by hand: each parent writes its children inline,
 * nullable values carry a leading 1 or 0 presence int, and every CREATOR must read fields in
 * exactly the order its writeToParcel wrote them.
 */
package com.nordanex.thor.model.schemes

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.recycler_items.Connector
import com.nordanex.thor.model.schemes.connector.ConnectorStatusScheme
import com.nordanex.thor.screens.location.LocationDetailsHeader.LocationDetailsAuthType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
data class LocationsDetailsScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "Address") val address: Address,
    @Json(name = "AccessType") val accessType: AccessTypeScheme,
    @Json(name = "Access") val access: Access,
    @Json(name = "PoiTypes") val poiTypes: List<PoiTypeScheme>,
    @Json(name = "WorkingTime") val workingTime: List<WorkingTimeScheme>,
    @Json(name = "WorkingTime24_7") val workingTime247: Boolean?,
    @Json(name = "ChargePoints") val chargePoints: List<ChargePointScheme>,
    @Json(name = "TotalEvses") val totalEvses: Int,
    @Json(name = "AvailableEvses") val availableEvses: Int,
    @Json(name = "InstanceReservationEnabled") val instanceReservationEnabled: Boolean,
    @Json(name = "ChargePointOwnerId") val chargePointOwnerId: Int,
    @Json(name = "ChargePointOwnerCompanyName") val chargePointOwnerCompanyName: String?,
    @Json(name = "ChargePointOwnerLogoImage") val chargePointOwnerLogoImage: String?,
    @Json(name = "DepartureTimeBehaviourType") val departureTimeBehaviourType: DepartureTimeBehaviourType?,
    @Json(name = "InitialLocationPhoto") val initialLocationPhoto: String?,
    @Json(name = "RoamingActor") val roamingActor: RoamingActor?,
    @Json(name = "IsFavourite") val isFavourite: Boolean = false,
    @Json(name = "AuthenticationTypesAC") val authTypeAC: List<AuthenticationType>,
    @Json(name = "AuthenticationTypesDC") val authTypeDC: List<AuthenticationType>,
    @Json(name = "AuthenticationTypesAny") val authTypeOmni: List<AuthenticationType>
) {
    // isPrivate is the only part of this object that toModel reads, and it becomes
    // LocationDetails.isPrivate.
    @JsonClass(generateAdapter = true)
    data class AccessTypeScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String?,
        @Json(name = "IsPrivate") val isPrivate: Boolean
    )

    // Wraps only an id. toModel passes it on as departureTimeBehaviourId, which is null when the
    // whole object is absent or null.
    @JsonClass(generateAdapter = true)
    data class DepartureTimeBehaviourType(
        @Json(name = "Id") val id: Int
    )

    // One charge point with its EVSEs. toModel hands the list of these schemes to LocationDetails
    // unchanged, so whatever reads LocationDetails.chargePoints works with these scheme classes
    // and their nested connectors directly.
    @JsonClass(generateAdapter = true)
    data class ChargePointScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "FriendlyCode") val friendlyCode: String,
        @Json(name = "FloorLevel") val floorLevel: Int?,
        @Json(name = "ChargePointIdentificationRequired") val chargePointIdentificationRequired: Boolean,
        @Json(name = "Evses") val evses: List<EvseScheme>
    ) {
        /**
         * reservationMgmEnabled defaults to false when its key is missing. remoteStartEnabled has
         * no default, so its key must be present for parsing to succeed.
         */
        @JsonClass(generateAdapter = true)
        data class EvseScheme(
            @Json(name = "Id") val id: Long,
            @Json(name = "FriendlyCode") val friendlyCode: String,
            @Json(name = "NumPhases") val numPhases: Int,
            @Json(name = "LidLocking") val lidLocking: Boolean?,
            @Json(name = "MaxPower") val maxPower: Float?,
            @Json(name = "MaxCurrent") val maxCurrent: Int,
            @Json(name = "ReservationMgmEnabled") val reservationMgmEnabled: Boolean = false,
            @Json(name = "RemoteStartEnabled") val remoteStartEnabled: Boolean,
            @Json(name = "Connectors") val connectors: List<ConnectorScheme>
        ) {

            /**
             * A connector as the server sends it. Its toModel is the only conversion step to the
             * Connector item, and tariffs stays a nullable list of ConnectorTariffScheme rather
             * than becoming another model.
             */
            @JsonClass(generateAdapter = true)
            data class ConnectorScheme(
                @Json(name = "Id") val id: Long,
                @Json(name = "LocationId") val locationId: Long,
                @Json(name = "ProtocolConnectorCode") val protocolConnectorCode: String,
                @Json(name = "Type") val type: ConnectorTypesScheme,
                @Json(name = "Status") val status: ConnectorStatusScheme,
                @Json(name = "NumberOfPhases") val numberOfPhases: Int,
                @Json(name = "OutOfWorkingTime") val outOfWorkingTime: Boolean = false,
                @Json(name = "PaymentRequired") val paymentRequired: Boolean,
                @Json(name = "RatingIndex") val ratingIndex: Int,
                @Json(name = "Tariffs") val tariffs: List<ConnectorTariffScheme>?,
                @Json(name = "TariffComplexity") val tariffComplexity: Int?
            ) {

                /**
                 * The status id is turned into an enum by ordinal, and the flag is inverted:
                 * outOfWorkingTime = false, which is also the default when the field is absent,
                 * gives isOpen = true.
                 */
                fun toModel(): Connector {
                    // tariffComplexity is looked up only when present; a null stays null and never
                    // reaches TariffComplexityEnum.fromId. tariffs is handed over as the list the
                    // parser produced, null included. For example, outOfWorkingTime = true gives
                    // isOpen = false.
                    return Connector(
                        id = id,
                        locationId = locationId,
                        type = type.toModel(),
                        status = ConnectorStatus.fromOrdinal(status.id),
                        isPayable = paymentRequired,
                        tariffs = tariffs,
                        tariffComplexity = tariffComplexity?.let { TariffComplexityEnum.fromId(it) },
                        isOpen = !outOfWorkingTime,
                        protocolConnectorCode = protocolConnectorCode
                    )
                }
            }

                /**
                 * One tariff on a connector. powers defaults to an empty list when the key is
                 * missing, so code that iterates it needs no null check. title, tariffSummary and
                 * complexity must be present, while description and shortDescription may be null.
                 */
                @JsonClass(generateAdapter = true)
                data class ConnectorTariffScheme(
                    @Json(name = "Id") val apiId: Long,
                    @Json(name = "Title") val title: String,
                    @Json(name = "Description") val description: String?,
                    @Json(name = "ShortDescription") val shortDescription: String?,
                    @Json(name = "Powers") val powers: List<ConnectorPowerScheme> = emptyList(),
                    @Json(name = "ShowTariffAppDescriptions") val showTariffAppDescription: Boolean,
                    @Json(name = "LimitedWithPower") val limitedWithPower: Boolean,
                    @Json(name = "Complexity") val complexity: Int,
                    @Json(name = "TariffSummary") val tariffSummary: String
                ) {

                    /**
                     * Parcel layout: generalValid as 1 or 0, then the number of times, then each
                     * time written inline in list order, with nothing separating one element from
                     * the next.
                     */
                    @JsonClass(generateAdapter = true)
                    data class ConnectorPowerScheme(
                        @Json(name = "GeneralValid") val generalValid: Boolean,
                        @Json(name = "Times") val times: List<ConnectorTariffTimeScheme>
                    ) : Parcelable {
                        override fun describeContents(): Int = 0

                        /**
                         * Elements are written with their own writeToParcel rather than
                         * writeParcelable, so no class name is stored and the reader must already
                         * know the element type. The incoming flags value is not passed on; 0 is
                         * used instead.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeInt(if (generalValid) 1 else 0)
                            parcel.writeInt(times.size)
                            times.forEach { it.writeToParcel(parcel, 0) }
                        }

                        /**
                         * Naming the companion CREATOR gives the class the static CREATOR field
                         * that Android uses to rebuild Parcelable objects.
                         */
                        companion object CREATOR : Parcelable.Creator<ConnectorPowerScheme> {
                            override fun createFromParcel(parcel: Parcel): ConnectorPowerScheme {
                                // Any nonzero int reads back as true, so the 1 written for true
                                // round-trips.
                                val generalValid = if (parcel.readInt() != 0) true else false
                                val timesLen = parcel.readInt()
                                // List runs the block once per index, in order, so each call
                                // consumes exactly one time record. The count must therefore be
                                // read before the records, as it was written. Example: a stored
                                // count of 2 reads two ConnectorTariffTimeScheme records back to
                                // back, each including its own prices.
                                val times =
                                        List(timesLen) { ConnectorTariffTimeScheme.CREATOR.createFromParcel(parcel) }

                                return ConnectorPowerScheme(
                                    generalValid,
                                    times
                                )
                            }

                            /**
                             * Returns a null-filled array of the requested size, as
                             * Parcelable.Creator requires.
                             */
                            override fun newArray(size: Int): Array<ConnectorPowerScheme?> {
                                return arrayOfNulls(size)
                            }

                        }

                        /**
                         * A validity window for prices, in which every bound is optional. In a
                         * parcel it is written as six optional ints in the order monthFrom,
                         * monthTo, weekDayFrom, weekDayTo, hourFrom, hourTo; then generalValid;
                         * then the price count and each price inline. Example: monthFrom = 3 with
                         * every other bound null writes 1, 3, 0, 0, 0, 0, 0 before the flag.
                         */
                        @JsonClass(generateAdapter = true)
                        data class ConnectorTariffTimeScheme(
                            @Json(name = "MonthFrom") val monthFrom: Int?,
                            @Json(name = "MonthTo") val monthTo: Int?,
                            @Json(name = "WeekDayFrom") val weekDayFrom: Int?,
                            @Json(name = "WeekDayTo") val weekDayTo: Int?,
                            @Json(name = "HourFrom") val hourFrom: Int?,
                            @Json(name = "HourTo") val hourTo: Int?,
                            @Json(name = "GeneralValid") val generalValid: Boolean,
                            @Json(name = "Prices") val prices: List<ConnectorTariffPriceScheme>
                        ) : Parcelable {
                            override fun describeContents(): Int = 0

                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                // let returns the Unit result of writeInt, which is never null, so
                                // the run branch fires only when the value itself is null. A
                                // present value writes 1 followed by the value; an absent one
                                // writes a lone 0.
                                monthFrom?.let {
                                    parcel.writeInt(1)
                                    parcel.writeInt(it)
                                } ?: run { parcel.writeInt(0) }

                                monthTo?.let {
                                    parcel.writeInt(1)
                                    parcel.writeInt(it)
                                } ?: run { parcel.writeInt(0) }

                                weekDayFrom?.let {
                                    parcel.writeInt(1)
                                    parcel.writeInt(it)
                                } ?: run { parcel.writeInt(0) }

                                weekDayTo?.let {
                                    parcel.writeInt(1)
                                    parcel.writeInt(it)
                                } ?: run { parcel.writeInt(0) }

                                hourFrom?.let {
                                    parcel.writeInt(1)
                                    parcel.writeInt(it)
                                } ?: run { parcel.writeInt(0) }

                                hourTo?.let {
                                    parcel.writeInt(1)
                                    parcel.writeInt(it)
                                } ?: run { parcel.writeInt(0) }

                                parcel.writeInt(if (generalValid) 1 else 0)

                                // The count goes first so the reader knows how many prices follow.
                                // An empty list writes just 0.
                                parcel.writeInt(prices.size)
                                prices.forEach { it.writeToParcel(parcel, 0) }
                            }

                            companion object CREATOR : Parcelable.Creator<ConnectorTariffTimeScheme> {
                                /**
                                 * Reads in exactly the write order. Reordering either side shifts
                                 * every later read, so values land in the wrong fields or the
                                 * parcel runs out.
                                 */
                                override fun createFromParcel(parcel: Parcel): ConnectorTariffTimeScheme {
                                    // The presence int is read first; when it is 0 no value is
                                    // read, because the writer stored none for null.
                                    val monthFrom = if (parcel.readInt() != 0) parcel.readInt() else null
                                    val monthTo = if (parcel.readInt() != 0) parcel.readInt() else null
                                    val weekDayFrom = if (parcel.readInt() != 0) parcel.readInt() else null
                                    val weekDayTo = if (parcel.readInt() != 0) parcel.readInt() else null
                                    val hourFrom = if (parcel.readInt() != 0) parcel.readInt() else null
                                    val hourTo = if (parcel.readInt() != 0) parcel.readInt() else null
                                    val generalValid = if (parcel.readInt() != 0) true else false
                                    val pricesLen = parcel.readInt()
                                    // Each price is read through the price CREATOR, which also
                                    // reads that price's optional nested type before its remaining
                                    // fields.
                                    val prices =
                                            List(pricesLen) { ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.CREATOR.createFromParcel(parcel) }
                                    return ConnectorTariffTimeScheme(
                                        monthFrom,
                                        monthTo,
                                        weekDayFrom,
                                        weekDayTo,
                                        hourFrom,
                                        hourTo,
                                        generalValid,
                                        prices
                                    )
                                }

                                override fun newArray(size: Int): Array<ConnectorTariffTimeScheme?> {
                                    return arrayOfNulls(size)
                                }
                            }

                            /**
                             * One price inside a time window. Parcel layout: a presence int for
                             * type, followed when it is 1 by the type's own fields; then
                             * pricePerUnit as a double; then the three charging-minute values as
                             * presence-plus-value ints.
                             */
                            @JsonClass(generateAdapter = true)
                            data class ConnectorTariffPriceScheme(
                                @Json(name = "Type") val type: ConnectorTarrifPriceTypeScheme?,
                                @Json(name = "PricePerUnit") val pricePerUnit: Double,
                                @Json(name = "ValidAfterChargingMinutes") val validAfterChargingMinutes: Int?,
                                @Json(name = "RepeatAtEveryChargingMinutes") val repeatingAtEveryChargingMinutes: Int?,
                                @Json(name = "ChargingDurationLimit") val chargingDurationLimit: Int?
                            ) : Parcelable {
                                /**
                                 * Parcelled as id, then title, then unit. writeString and
                                 * readString both carry a null unit.
                                 */
                                @JsonClass(generateAdapter = true)
                                data class ConnectorTarrifPriceTypeScheme(
                                    @Json(name = "Id") val id: Int,
                                    @Json(name = "Title") val title: String,
                                    @Json(name = "Unit") val unit: String?
                                ) : Parcelable {
                                    override fun describeContents(): Int = 0

                                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                                        parcel.writeInt(id)
                                        parcel.writeString(title)
                                        parcel.writeString(unit)
                                    }

                                    companion object CREATOR : Parcelable.Creator<ConnectorTarrifPriceTypeScheme> {
                                        /**
                                         * Arguments are evaluated left to right, which keeps the
                                         * reads in the same id, title, unit order that
                                         * writeToParcel uses.
                                         */
                                        override fun createFromParcel(parcel: Parcel): ConnectorTarrifPriceTypeScheme {
                                            return ConnectorTarrifPriceTypeScheme(
                                                parcel.readInt(),
                                                parcel.readString(),
                                                parcel.readString()
                                            )
                                        }

                                        override fun newArray(size: Int): Array<ConnectorTarrifPriceTypeScheme?> {
                                            return arrayOfNulls(size)
                                        }
                                    }
                                }

                                override fun describeContents(): Int = 0

                                override fun writeToParcel(parcel: Parcel, flags: Int) {
                                    // The type's fields follow the 1 directly, with no length
                                    // prefix, so the price reader must call the type CREATOR at
                                    // exactly this point.
                                    type?.let {
                                        parcel.writeInt(1)
                                        it.writeToParcel(parcel, 0)
                                    } ?: run { parcel.writeInt(0) }

                                    // pricePerUnit is non-null and always written, so it has no
                                    // presence int.
                                    parcel.writeDouble(pricePerUnit)

                                    validAfterChargingMinutes?.let {
                                        parcel.writeInt(1)
                                        parcel.writeInt(it)
                                    } ?: run { parcel.writeInt(0) }

                                    repeatingAtEveryChargingMinutes?.let {
                                        parcel.writeInt(1)
                                        parcel.writeInt(it)
                                    } ?: run { parcel.writeInt(0) }

                                    chargingDurationLimit?.let {
                                        parcel.writeInt(1)
                                        parcel.writeInt(it)
                                    } ?: run { parcel.writeInt(0) }
                                }

                                /**
                                 * Same static CREATOR convention as the other parcelable classes
                                 * in this tree.
                                 */
                                companion object CREATOR :
                                        Parcelable.Creator<ConnectorTariffTimeScheme.ConnectorTariffPriceScheme> {
                                    override fun createFromParcel(parcel: Parcel): ConnectorTariffTimeScheme.ConnectorTariffPriceScheme {
                                        // All reads happen inside the constructor's argument list.
                                        // Kotlin evaluates arguments left to right, so they follow
                                        // the write order: type flag and type, price, then the
                                        // three optional ints. Example: type null and
                                        // validAfterChargingMinutes = 15 read as 0, the double, 1,
                                        // 15, 0, 0.
                                        return ConnectorTariffTimeScheme.ConnectorTariffPriceScheme(
                                            if (parcel.readInt() == 0) null else ConnectorTariffTimeScheme.ConnectorTariffPriceScheme.ConnectorTarrifPriceTypeScheme.CREATOR.createFromParcel(
                                                parcel
                                            ),
                                            parcel.readDouble(),
                                            if (parcel.readInt() == 0) null else parcel.readInt(),
                                            if (parcel.readInt() == 0) null else parcel.readInt(),
                                            if (parcel.readInt() == 0) null else parcel.readInt()
                                        )
                                    }

                                    override fun newArray(size: Int): Array<ConnectorTariffTimeScheme.ConnectorTariffPriceScheme?> {
                                        return arrayOfNulls(size)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    // One authentication method. toModel passes the any, AC and DC lists of these to
    // LocationDetailsAuthType.fromAuthMethodList.
    @JsonClass(generateAdapter = true)
    data class AuthenticationType(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
    )

    // When id is non-null, toModel takes the owner name from title instead of
    // chargePointOwnerCompanyName. roamingPlatform is non-null, so its key must be present
    // whenever a RoamingActor object is sent.
    @JsonClass(generateAdapter = true)
    data class RoamingActor(
        @Json(name = "Code") val code: String?,
        @Json(name = "Id") val id: Long?,
        @Json(name = "Title") val title: String?,
        @Json(name = "RoamingPlatform") val roamingPlatform: RoamingPlatform
    ) {
        @JsonClass(generateAdapter = true)
        data class RoamingPlatform(
            @Json(name = "Id") val id: Long
        )
    }

    // Opening hours with times as strings. toModel parses them into WorkingTime.
    @JsonClass(generateAdapter = true)
    data class WorkingTimeScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "TimeFrom") val timeFrom: String,
        @Json(name = "TimeTo") val timeTo: String,
        @Json(name = "WeekDay") val weekDay: Int,
        @Json(name = "MonthFrom") val monthFrom: Int,
        @Json(name = "MonthTo") val monthTo: Int
    ) {
        /**
         * Both times use H:mm:ss, where a single H accepts one or two hour digits but minutes and
         * seconds need exactly two. Example: "8:00:00" and "18:30:00" parse to 08:00 and 18:30.
         * "8:00" has no seconds, so LocalTime.parse throws DateTimeParseException and the whole
         * LocationsDetailsScheme.toModel call fails.
         */
        fun toModel(): WorkingTime {
            return WorkingTime(
                timeFrom = LocalTime.parse(timeFrom, DateTimeFormatter.ofPattern("H:mm:ss")),
                timeTo = LocalTime.parse(timeTo, DateTimeFormatter.ofPattern("H:mm:ss")),
                weekDay = weekDay,
                monthFrom = monthFrom,
                monthTo = monthTo
            )
        }
    }

    // Parsed form of WorkingTimeScheme without its id. weekDay and the month bounds keep the
    // server's numbering unchanged.
    data class WorkingTime(
        val timeFrom: LocalTime,
        val timeTo: LocalTime,
        val weekDay: Int,
        val monthFrom: Int,
        val monthTo: Int
    )

    // Only workingTime is converted element by element. chargePoints goes through as scheme
    // objects, and access is rebuilt as a new Access from lng, lat and instructions, with
    // instructions also reused as accessDescription.
    fun toModel(): LocationDetails {
        /**
         * For owner, a null roamingActor or id makes the safe-call chain yield null, and the Elvis
         * falls back to chargePointOwnerCompanyName, which may itself be null. For authMethods,
         * union returns a set that keeps first-seen order and drops equal elements, so any-type
         * methods come first, then AC, then DC, each only once. Example: an entry equal in both
         * the any and DC lists appears once, in its any position.
         */
        return LocationDetails(
            id = id,
            name = friendlyName.ifNull { "" },
            address = address,
            isPrivate = accessType.isPrivate,
            access = Access(
                access.lng,
                access.lat,
                access.instructions
            ),
            accessDescription = access.instructions,
            ownerImage = chargePointOwnerLogoImage,
            owner = roamingActor?.id?.ifNotNull { roamingActor.title.ifNull { "" } }
                    ?: chargePointOwnerCompanyName,
            workingTime = workingTime.map { it.toModel() },
            isOpen247 = workingTime247.ifNull { false },
            availableEvses = availableEvses,
            friendlyCode = friendlyCode,
            chargePoints = chargePoints,
            initialPhoto = initialLocationPhoto,
            roamingActorId = roamingActor?.id,
            roamingPlatformId = roamingActor?.roamingPlatform?.id,
            isFavourite = isFavourite,
            authMethods = LocationDetailsAuthType
                    .fromAuthMethodList(authTypeOmni)
                    .union(LocationDetailsAuthType.fromAuthMethodList(authTypeAC, "AC"))
                    .toList()
                    .union(
                        LocationDetailsAuthType.fromAuthMethodList(
                            authTypeDC,
                            "DC"
                        )
                    ).toList(),
            departureTimeBehaviourId = departureTimeBehaviourType?.id
        )
    }
}
