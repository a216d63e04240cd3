/*
 * Converts Authorize.UserDataScheme to and from a JSON object with Moshi. fromJson reads each name
 * once, finds its index in the options table and decodes the value with the adapter for that
 * property's type into a local. After the object closes, it checks the required properties, builds
 * the object and then applies allowAddingPaymentCards through copy. toJson writes the same
 * fourteen names back, so fromJson can read its output again. The per-type adapters are fetched
 * once, in the constructor.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [Authorize.UserDataScheme].
 */
class Authorize_UserDataSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<Authorize.UserDataScheme>() {
    /**
     * Each name's position here is the number selectName returns, and the when branches in
     * fromJson depend on it, so inserting or reordering a name shifts every later index.
     * "UiCulture" and "UICulture" are separate keys that feed a String and a UICulture object.
     * "DisplayPaymentCards" feeds paymentCardsSegmentEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Username", "UserPayerId",
            "UserPayerName", "Email", "GSMNumber", "UiCulture", "UICulture", "DefaultTimeZone",
            "RegistrationFormTypeId", "AllowAddingPaymentCards", "PaymentProviderId",
            "DisplayPaymentCards", "Blocked")
    /**
     * Each property of a given type uses that type's single adapter; intAdapter serves id,
     * userPayerId and defaultTimeZone.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "username")
    /**
     * The nullable adapters (String?, Int?, Long?, Boolean?) serve the properties that may hold
     * null, and their results skip the null checks applied to the other fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "gSMNumber")
    private val uICultureAdapter: JsonAdapter<Authorize.UserDataScheme.UICulture> =
            moshi.adapter<Authorize.UserDataScheme.UICulture>(Authorize.UserDataScheme.UICulture::class.java,
            emptySet(), "uICulture")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "registrationFormTypeId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "allowAddingPaymentCards")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "paymentProviderId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "paymentCardsSegmentEnabled")

    /**
     * Each local starts as null, meaning the name has not been seen yet. A repeated name
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Authorize.UserDataScheme {
        var id: Int? = null
        var username: String? = null
        var userPayerId: Int? = null
        var userPayerName: String? = null
        var email: String? = null
        var gSMNumber: String? = null
        var uiCulture: String? = null
        var uICulture: Authorize.UserDataScheme.UICulture? = null
        var defaultTimeZone: Int? = null
        var registrationFormTypeId: Int? = null
        var allowAddingPaymentCards: Boolean? = null
        var paymentProviderId: Long? = null
        var paymentCardsSegmentEnabled: Boolean? = null
        var blocked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required property given an explicit null fails right here. An absent one is
                // caught only by the checks after endObject: {"Id":null} fails at this line, while
                // {} fails at the id check below.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                1 -> username = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'username' was null at ${reader.path}")
                2 -> userPayerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'userPayerId' was null at ${reader.path}")
                3 -> userPayerName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'userPayerName' was null at ${reader.path}")
                4 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'email' was null at ${reader.path}")
                // gSMNumber, registrationFormTypeId, paymentProviderId and
                // paymentCardsSegmentEnabled accept null and are never checked afterwards, so a
                // missing or null value leaves them null.
                5 -> gSMNumber = nullableStringAdapter.fromJson(reader)
                6 -> uiCulture = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'uiCulture' was null at ${reader.path}")
                7 -> uICulture = uICultureAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'uICulture' was null at ${reader.path}")
                8 -> defaultTimeZone = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'defaultTimeZone' was null at ${reader.path}")
                9 -> registrationFormTypeId = nullableIntAdapter.fromJson(reader)
                // An explicit null is rejected here, but the name may be absent. In that case the
                // local stays null, and the copy at the end keeps the class default.
                10 -> allowAddingPaymentCards = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'allowAddingPaymentCards' was null at ${reader.path}")
                11 -> paymentProviderId = nullableLongAdapter.fromJson(reader)
                12 -> paymentCardsSegmentEnabled = nullableBooleanAdapter.fromJson(reader)
                13 -> blocked = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'blocked' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next selectName starts at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in this order, so only the first missing property is reported. For
        // example, an object lacking both Email and Blocked fails on 'email'.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        if (username == null) {
            throw JsonDataException("Required property 'username' missing at ${reader.path}")
        }
        if (userPayerId == null) {
            throw JsonDataException("Required property 'userPayerId' missing at ${reader.path}")
        }
        if (userPayerName == null) {
            throw JsonDataException("Required property 'userPayerName' missing at ${reader.path}")
        }
        if (email == null) {
            throw JsonDataException("Required property 'email' missing at ${reader.path}")
        }
        if (uiCulture == null) {
            throw JsonDataException("Required property 'uiCulture' missing at ${reader.path}")
        }
        if (uICulture == null) {
            throw JsonDataException("Required property 'uICulture' missing at ${reader.path}")
        }
        if (defaultTimeZone == null) {
            throw JsonDataException("Required property 'defaultTimeZone' missing at ${reader.path}")
        }
        if (blocked == null) {
            throw JsonDataException("Required property 'blocked' missing at ${reader.path}")
        }
        // allowAddingPaymentCards is left out of this call so that its declared default applies;
        // the class must therefore keep a default for it.
        val result = Authorize.UserDataScheme(
                id = id,
                username = username,
                userPayerId = userPayerId,
                userPayerName = userPayerName,
                email = email,
                gSMNumber = gSMNumber,
                uiCulture = uiCulture,
                uICulture = uICulture,
                defaultTimeZone = defaultTimeZone,
                registrationFormTypeId = registrationFormTypeId,
                paymentProviderId = paymentProviderId,
                paymentCardsSegmentEnabled = paymentCardsSegmentEnabled,
                blocked = blocked
        )
        // With "AllowAddingPaymentCards": true the result holds true. Without the key, the elvis
        // falls back to result.allowAddingPaymentCards, so copy returns a value equal to result.
        return result.copy(
                allowAddingPaymentCards = allowAddingPaymentCards ?: result.allowAddingPaymentCards
        )
    }

    override fun toJson(writer: JsonWriter, value: Authorize.UserDataScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Username")
        stringAdapter.toJson(writer, value.username)
        writer.name("UserPayerId")
        intAdapter.toJson(writer, value.userPayerId)
        writer.name("UserPayerName")
        stringAdapter.toJson(writer, value.userPayerName)
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.name("GSMNumber")
        // A null nullable property is written as a JSON null, which the writer keeps or drops
        // according to its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.gSMNumber)
        writer.name("UiCulture")
        stringAdapter.toJson(writer, value.uiCulture)
        writer.name("UICulture")
        uICultureAdapter.toJson(writer, value.uICulture)
        writer.name("DefaultTimeZone")
        intAdapter.toJson(writer, value.defaultTimeZone)
        writer.name("RegistrationFormTypeId")
        nullableIntAdapter.toJson(writer, value.registrationFormTypeId)
        writer.name("AllowAddingPaymentCards")
        booleanAdapter.toJson(writer, value.allowAddingPaymentCards)
        writer.name("PaymentProviderId")
        nullableLongAdapter.toJson(writer, value.paymentProviderId)
        writer.name("DisplayPaymentCards")
        nullableBooleanAdapter.toJson(writer, value.paymentCardsSegmentEnabled)
        writer.name("Blocked")
        booleanAdapter.toJson(writer, value.blocked)
        writer.endObject()
    }

    /**
     * 69 is only the builder's initial capacity; the text is
     * "GeneratedJsonAdapter(Authorize.UserDataScheme)".
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("Authorize.UserDataScheme")
        append(')')
    }
}
