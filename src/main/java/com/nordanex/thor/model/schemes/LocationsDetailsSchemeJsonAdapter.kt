/*
 * Converts between JSON objects and LocationsDetailsScheme with Moshi, using capitalised wire
 * names such as "Id" and "WorkingTime24_7". The constructor resolves one child adapter per value
 * type, and both directions reuse them. fromJson matches each incoming name against the options
 * table, hands the value to the matching child adapter, and keeps it in a nullable local. After
 * the object ends, it checks the required values and builds the result. toJson writes all 23 names
 * in one fixed order, so its output carries every key that fromJson requires.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Needs a Moshi instance only while constructing, to look up child adapters. After that, each call
 * works only on its reader or writer and on adapters fixed at construction.
 */
internal class LocationsDetailsSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationsDetailsScheme>() {

    /**
     * selectName returns a name's position in this list, and each branch in fromJson is keyed by
     * that number. Inserting, removing or reordering a name here shifts every later index. For
     * example, a new name at the front would make "Id" index 1, which is the friendlyName branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id",
        "FriendlyName",
        "FriendlyCode",
        "Address",
        "AccessType",
        "Access",
        "PoiTypes",
        "WorkingTime",
        "WorkingTime24_7",
        "ChargePoints",
        "TotalEvses",
        "AvailableEvses",
        "InstanceReservationEnabled",
        "ChargePointOwnerId",
        "ChargePointOwnerCompanyName",
        "ChargePointOwnerLogoImage",
        "DepartureTimeBehaviourType",
        "InitialLocationPhoto",
        "RoamingActor",
        "IsFavourite",
        "AuthenticationTypesAC",
        "AuthenticationTypesDC",
        "AuthenticationTypesAny")

    /**
     * Long::class.java is the primitive long type, unlike the Boolean::class.javaObjectType used
     * further down. The string argument names the property that the adapter serves.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by the four optional string properties: FriendlyName, ChargePointOwnerCompanyName,
     * ChargePointOwnerLogoImage and InitialLocationPhoto. A JSON null passes through as a Kotlin
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "friendlyName")

    /**
     * Same element type as the nullable string adapter. Only FriendlyCode uses it, and fromJson
     * turns a null result into a JsonDataException.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "friendlyCode")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
        emptySet(),
        "address")

    private val accessTypeSchemeAdapter: JsonAdapter<LocationsDetailsScheme.AccessTypeScheme> =
        moshi.adapter(
            LocationsDetailsScheme.AccessTypeScheme::class.java,
            emptySet(),
            "accessType")

    private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java,
        emptySet(),
        "access")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an element adapter for
     * PoiTypeScheme. A bare List::class.java would leave the elements untyped.
     */
    private val listOfPoiTypeSchemeAdapter: JsonAdapter<List<PoiTypeScheme>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PoiTypeScheme::class.java),
            emptySet(),
            "poiTypes")

    /**
     * Built the same way as the PoiTypes adapter, with WorkingTimeScheme elements.
     */
    private val listOfWorkingTimeSchemeAdapter:
        JsonAdapter<List<LocationsDetailsScheme.WorkingTimeScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                LocationsDetailsScheme.WorkingTimeScheme::class.java),
                    emptySet(),
                    "workingTime")

    /**
     * javaObjectType selects the boxed java.lang.Boolean, so a JSON null is accepted and returned
     * as null. Only WorkingTime24_7 uses this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "workingTime247")

    private val listOfChargePointSchemeAdapter:
        JsonAdapter<List<LocationsDetailsScheme.ChargePointScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                LocationsDetailsScheme.ChargePointScheme::class.java),
                    emptySet(),
                    "chargePoints")

    /**
     * One adapter serves TotalEvses, AvailableEvses and ChargePointOwnerId. In all three, fromJson
     * rejects a null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(),
        "totalEvses")

    /**
     * Shared by InstanceReservationEnabled and IsFavourite. Unlike the boxed adapter above, a null
     * result here is turned into an error by the caller.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(),
        "instanceReservationEnabled")

    /**
     * Both enum-like values read through nullable adapters. If their key is absent or null, the
     * result gets null.
     */
    private val nullableDepartureTimeBehaviourTypeAdapter:
        JsonAdapter<LocationsDetailsScheme.DepartureTimeBehaviourType?> =
        moshi.adapter(LocationsDetailsScheme.DepartureTimeBehaviourType::class.java,
            emptySet(),
            "departureTimeBehaviourType")

    private val nullableRoamingActorAdapter:
        JsonAdapter<LocationsDetailsScheme.RoamingActor?> =
        moshi.adapter(LocationsDetailsScheme.RoamingActor::class.java,
            emptySet(),
            "roamingActor")

    /**
     * One list adapter serves all three authentication lists: AuthenticationTypesAC,
     * AuthenticationTypesDC and AuthenticationTypesAny.
     */
    private val listOfAuthenticationTypeAdapter:
        JsonAdapter<List<LocationsDetailsScheme.AuthenticationType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LocationsDetailsScheme.AuthenticationType::class.java),
                emptySet(),
                "authTypeAC")

    /**
     * Reads exactly one JSON object, whose keys may arrive in any order. If a key repeats, the
     * later value overwrites the earlier one. Any key not in options is skipped. For example,
     * {"Id":5,"Extra":[1,2],...} ignores Extra. An explicit null for a non-null field fails at
     * once, and a missing required key fails after the loop, both as JsonDataException.
     */
    override fun fromJson(reader: JsonReader): LocationsDetailsScheme {
        // Each local starts as null, meaning "not seen yet". For required properties, that lets
        // the code after the loop tell a missing key from a present one. For optional properties,
        // a missing key and an explicit null end up the same.
        var id: Long? = null
        var friendlyName: String? = null
        var friendlyCode: String? = null
        var address: Address? = null
        var accessType: LocationsDetailsScheme.AccessTypeScheme? = null
        var access: Access? = null
        var poiTypes: List<PoiTypeScheme>? = null
        var workingTime: List<LocationsDetailsScheme.WorkingTimeScheme>? = null
        var workingTime247: Boolean? = null
        var chargePoints: List<LocationsDetailsScheme.ChargePointScheme>? = null
        var totalEvses: Int? = null
        var availableEvses: Int? = null
        var instanceReservationEnabled: Boolean? = null
        var chargePointOwnerId: Int? = null
        var chargePointOwnerCompanyName: String? = null
        var chargePointOwnerLogoImage: String? = null
        var departureTimeBehaviourType: LocationsDetailsScheme.DepartureTimeBehaviourType? = null
        var initialLocationPhoto: String? = null
        var roamingActor: LocationsDetailsScheme.RoamingActor? = null
        var isFavourite: Boolean? = null
        var authTypeAC: List<LocationsDetailsScheme.AuthenticationType>? = null
        var authTypeDC: List<LocationsDetailsScheme.AuthenticationType>? = null
        var authTypeOmni: List<LocationsDetailsScheme.AuthenticationType>? = null

        // Fails if the next token is not an object, so a JSON array or a bare value never reaches
        // the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in the options list; any other result is that name's index
            // in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including nested arrays or objects. Without it, the
                    // reader would still be on the value when the loop expects the next name.
                    reader.skipValue()
                }
                0 -> {
                    // This catches only an explicit "Id": null, and the message carries the
                    // field's path. An absent Id is caught later, when the result is built.
                    id = longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    // No null check: FriendlyName may be null or missing.
                    friendlyName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // Unlike FriendlyName, FriendlyCode must be a non-null string.
                    friendlyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'friendlyCode' was null at ${reader.path}")
                }
                3 -> {
                    address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'address' was null at ${reader.path}")
                }
                4 -> {
                    accessType =
                            accessTypeSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
                                "Non-null value 'accessType' was null at ${reader.path}")
                }
                5 -> {
                    access = accessAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'access' was null at ${reader.path}")
                }
                6 -> {
                    poiTypes = listOfPoiTypeSchemeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'poiTypes' was null at ${reader.path}")
                }
                7 -> {
                    workingTime = listOfWorkingTimeSchemeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'workingTime' was null at ${reader.path}")
                }
                8 -> {
                    // The JSON key WorkingTime24_7 feeds the workingTime247 property. Null is kept
                    // as is.
                    workingTime247 = nullableBooleanAdapter.fromJson(reader)
                }
                9 -> {
                    chargePoints = listOfChargePointSchemeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'chargePoints' was null at ${reader.path}")
                }
                10 -> {
                    totalEvses = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'totalEvses' was null at ${reader.path}")
                }
                11 -> {
                    availableEvses = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'availableEvses' was null at ${reader.path}")
                }
                12 -> {
                    instanceReservationEnabled = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'instanceReservationEnabled' was null at ${reader.path}")
                }
                13 -> {
                    // The owner id is an Int, while Id is a Long. Numbers outside Int range fail
                    // inside the int adapter.
                    chargePointOwnerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'chargePointOwnerId' was null at ${reader.path}")
                }
                14 -> {
                    // These four nullable reads never throw on null, so a missing or null owner
                    // name, logo, photo or behaviour type leaves the property null.
                    chargePointOwnerCompanyName = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    chargePointOwnerLogoImage = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    departureTimeBehaviourType =
                            nullableDepartureTimeBehaviourTypeAdapter.fromJson(reader)
                }
                17 -> {
                    initialLocationPhoto = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    roamingActor = nullableRoamingActorAdapter.fromJson(reader)
                }
                19 -> {
                    // An explicit null for IsFavourite is rejected here. A missing IsFavourite is
                    // allowed and falls back to the constructor default at the end.
                    isFavourite = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'isFavourite' was null at ${reader.path}")
                }
                20 -> {
                    authTypeAC = listOfAuthenticationTypeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'authTypeAC' was null at ${reader.path}")
                }
                21 -> {
                    authTypeDC = listOfAuthenticationTypeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'authTypeDC' was null at ${reader.path}")
                }
                22 -> {
                    // The JSON key "AuthenticationTypesAny" (index 22) fills the authTypeOmni
                    // property.
                    authTypeOmni = listOfAuthenticationTypeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'authTypeOmni' was null at ${reader.path}")
                }
            }
        }
        // Consumes the closing brace. After this call, reader.path points past the object, so the
        // "missing" errors below report the object's position, not a field inside it.
        reader.endObject()

        // Kotlin evaluates the arguments in source order, so the first missing required key in
        // this list is the one reported. For example, JSON lacking both Id and TotalEvses fails
        // with "Required property 'id' missing". isFavourite is left out here so that the
        // constructor's default applies.
        val result = LocationsDetailsScheme(id = id ?: throw JsonDataException(
            "Required property 'id' missing at ${reader.path}"),
            friendlyName = friendlyName,
            friendlyCode = friendlyCode ?: throw JsonDataException(
                "Required property 'friendlyCode' missing at ${reader.path}"),
            address = address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}"),
            accessType = accessType ?: throw JsonDataException(
                "Required property 'accessType' missing at ${reader.path}"),
            access = access ?: throw JsonDataException("Required property 'access' missing at ${reader.path}"),
            poiTypes = poiTypes ?: throw JsonDataException("Required property 'poiTypes' missing at ${reader.path}"),
            workingTime = workingTime ?: throw JsonDataException(
                "Required property 'workingTime' missing at ${reader.path}"),
            workingTime247 = workingTime247,
            chargePoints = chargePoints ?: throw JsonDataException(
                "Required property 'chargePoints' missing at ${reader.path}"),
            totalEvses = totalEvses ?: throw JsonDataException(
                "Required property 'totalEvses' missing at ${reader.path}"),
            availableEvses = availableEvses ?: throw JsonDataException(
                "Required property 'availableEvses' missing at ${reader.path}"),
            instanceReservationEnabled = instanceReservationEnabled
                    ?: throw JsonDataException(
                        "Required property 'instanceReservationEnabled' missing at ${reader.path}"),
            chargePointOwnerId = chargePointOwnerId
                    ?: throw JsonDataException(
                            "Required property 'chargePointOwnerId' missing at ${reader.path}"),
            chargePointOwnerCompanyName = chargePointOwnerCompanyName,
            chargePointOwnerLogoImage = chargePointOwnerLogoImage,
            departureTimeBehaviourType = departureTimeBehaviourType,
            initialLocationPhoto = initialLocationPhoto,
            roamingActor = roamingActor,
            authTypeAC = authTypeAC ?: throw JsonDataException(
                "Required property 'authTypeAC' missing at ${reader.path}"),
            authTypeDC = authTypeDC ?: throw JsonDataException(
                "Required property 'authTypeDC' missing at ${reader.path}"),
            authTypeOmni = authTypeOmni ?: throw JsonDataException(
                "Required property 'authTypeOmni' missing at ${reader.path}")
        )
        // An absent isFavourite keeps the constructor's default value.
        return result.copy(isFavourite = isFavourite ?: result.isFavourite)
    }

    /**
     * A null value throws NullPointerException instead of writing a JSON null. To emit null,
     * callers wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LocationsDetailsScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, and always with the wire
        // spelling, for example "Id" for value.id. Output from here therefore parses back through
        // fromJson.
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("FriendlyName")
        // For nullable properties, the name is written and then a null value. Whether that pair
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.friendlyName)
        writer.name("FriendlyCode")
        stringAdapter.toJson(writer, value.friendlyCode)
        writer.name("Address")
        addressAdapter.toJson(writer, value.address)
        writer.name("AccessType")
        accessTypeSchemeAdapter.toJson(writer, value.accessType)
        writer.name("Access")
        accessAdapter.toJson(writer, value.access)
        writer.name("PoiTypes")
        listOfPoiTypeSchemeAdapter.toJson(writer, value.poiTypes)
        writer.name("WorkingTime")
        listOfWorkingTimeSchemeAdapter.toJson(writer, value.workingTime)
        // The wire name keeps the underscore even though the property is workingTime247.
        writer.name("WorkingTime24_7")
        nullableBooleanAdapter.toJson(writer, value.workingTime247)
        writer.name("ChargePoints")
        listOfChargePointSchemeAdapter.toJson(writer, value.chargePoints)
        writer.name("TotalEvses")
        intAdapter.toJson(writer, value.totalEvses)
        writer.name("AvailableEvses")
        intAdapter.toJson(writer, value.availableEvses)
        writer.name("InstanceReservationEnabled")
        booleanAdapter.toJson(writer, value.instanceReservationEnabled)
        writer.name("ChargePointOwnerId")
        intAdapter.toJson(writer, value.chargePointOwnerId)
        writer.name("ChargePointOwnerCompanyName")
        nullableStringAdapter.toJson(writer, value.chargePointOwnerCompanyName)
        writer.name("ChargePointOwnerLogoImage")
        nullableStringAdapter.toJson(writer, value.chargePointOwnerLogoImage)
        writer.name("DepartureTimeBehaviourType")
        nullableDepartureTimeBehaviourTypeAdapter.toJson(writer, value.departureTimeBehaviourType)
        writer.name("InitialLocationPhoto")
        nullableStringAdapter.toJson(writer, value.initialLocationPhoto)
        writer.name("RoamingActor")
        nullableRoamingActorAdapter.toJson(writer, value.roamingActor)
        writer.name("IsFavourite")
        // IsFavourite is always written as a real boolean, so reading the output back keeps the
        // value instead of falling back to the default.
        booleanAdapter.toJson(writer, value.isFavourite)
        writer.name("AuthenticationTypesAC")
        listOfAuthenticationTypeAdapter.toJson(writer, value.authTypeAC)
        writer.name("AuthenticationTypesDC")
        listOfAuthenticationTypeAdapter.toJson(writer, value.authTypeDC)
        // The property authTypeOmni goes out under the key "AuthenticationTypesAny", matching
        // index 22 in options.
        writer.name("AuthenticationTypesAny")
        listOfAuthenticationTypeAdapter.toJson(writer, value.authTypeOmni)
        writer.endObject()
    }

    /**
     * The 49 only presets the builder's initial capacity. It does not limit the length of the
     * text, which is GeneratedJsonAdapter(LocationsDetailsScheme).
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("LocationsDetailsScheme")
        append(')')
    }
}
