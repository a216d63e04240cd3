/*
 * Converts between JSON objects with capitalised keys such as "Id" and "GSMNumber" and UserScheme
 * values, using Moshi. Reading matches each key against a fixed option table and hands each value
 * to a per-type adapter taken from the Moshi instance. Required fields are enforced only after the
 * whole object has been consumed. Writing emits every key in one fixed order, with the same
 * spellings the reader expects, so output written here reads back through the same table.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.UiCultureShort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

/**
 * Adapters are fetched once in the constructor and reused on every call; the Int adapter and the
 * String adapter each serve several fields.
 */
@Suppress("unused")
/**
 * GENERATED CODE
 */
class UserSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<UserScheme>() {
  /**
   * Positions in this list are the indexes selectName returns and the when branches in fromJson
   * rely on, so inserting or reordering a key shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PayerId", "Address",
      "Email", "FirstName", "LastName", "GSMNumber", "DateOfBirth", "UiCultureShort",
      "RegistrationFormTypeId", "PaymentTypeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "payerId")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gsmNumber")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
      ZonedDateTime::class.java, emptySet(), "birthDate")

  private val nullableUiCultureShortAdapter: JsonAdapter<UiCultureShort?> = moshi.adapter(
      UiCultureShort::class.java, emptySet(), "uiCulture")

  override fun toString(): String = "GeneratedJsonAdapter(UserScheme)"

  override fun fromJson(reader: JsonReader): UserScheme {
    var id: Int? = null
    var payerId: Int? = null
    var address: Address? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gsmNumber: String? = null
    var birthDate: ZonedDateTime? = null
    var uiCulture: UiCultureShort? = null
    var registrationFormTypeId: Int? = null
    var paymentTypeId: Int? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field fails at once and names the JSON path, while a nullable
        // field such as PayerId simply stays null.
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> payerId = nullableIntAdapter.fromJson(reader)
        2 -> address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'address' was null at ${reader.path}")
        3 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'email' was null at ${reader.path}")
        4 -> firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'firstName' was null at ${reader.path}")
        5 -> lastName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lastName' was null at ${reader.path}")
        6 -> gsmNumber = nullableStringAdapter.fromJson(reader)
        7 -> birthDate = nullableZonedDateTimeAdapter.fromJson(reader)
        8 -> uiCulture = nullableUiCultureShortAdapter.fromJson(reader)
        // Unlike payerId, these two ids reject an explicit JSON null, even though they may be left
        // out of the object entirely.
        9 -> registrationFormTypeId = intAdapter.fromJson(reader)
            ?: throw JsonDataException(
                "Non-null value 'registrationFormTypeId' was null at ${reader.path}")
        10 -> paymentTypeId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentTypeId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields absent from the object are only detected below, after endObject, so their
    // errors report the reader's path once the object has closed.
    reader.endObject()
    // The two type ids are left out of the constructor call and applied through copy, so a key
    // absent from the JSON keeps the value UserScheme gives by default: with "PaymentTypeId": 3
    // the result holds 3, and without that key it holds the constructor's value.
    return UserScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        payerId = payerId,
        address = address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}"),
        email = email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}"),
        firstName = firstName ?: throw JsonDataException("Required property 'firstName' missing at ${reader.path}"),
        lastName = lastName ?: throw JsonDataException("Required property 'lastName' missing at ${reader.path}"),
        gsmNumber = gsmNumber,
        birthDate = birthDate,
        uiCulture = uiCulture
    ).let {
      it.copy(
          registrationFormTypeId = registrationFormTypeId ?: it.registrationFormTypeId,
          paymentTypeId = paymentTypeId ?: it.paymentTypeId
      )
    }
  }

  /**
   * Requires a non-null value, then writes all eleven keys in the order of the options table, each
   * through the adapter matching the property's type.
   */
  override fun toJson(writer: JsonWriter, value: UserScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value.id)
    writer.name("PayerId")
    nullableIntAdapter.toJson(writer, value.payerId)
    writer.name("Address")
    addressAdapter.toJson(writer, value.address)
    writer.name("Email")
    stringAdapter.toJson(writer, value.email)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("GSMNumber")
    nullableStringAdapter.toJson(writer, value.gsmNumber)
    writer.name("DateOfBirth")
    nullableZonedDateTimeAdapter.toJson(writer, value.birthDate)
    writer.name("UiCultureShort")
    nullableUiCultureShortAdapter.toJson(writer, value.uiCulture)
    writer.name("RegistrationFormTypeId")
    intAdapter.toJson(writer, value.registrationFormTypeId)
    writer.name("PaymentTypeId")
    intAdapter.toJson(writer, value.paymentTypeId)
    writer.endObject()
  }
}
