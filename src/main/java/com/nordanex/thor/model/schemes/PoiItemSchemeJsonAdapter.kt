/*
 * Converts a point-of-interest JSON object with capitalized keys such as "Id" and "Type" into a
 * PoiItemScheme and back. The Moshi adapters for nested and primitive values are obtained once in
 * the constructor and reused on every call. fromJson reads keys in any order into nullable locals,
 * then builds the object after the closing brace, so required fields are checked only once the
 * whole object has been consumed. toJson writes all thirteen keys in one fixed order, whatever
 * order they arrived in.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PoiItemSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PoiItemScheme>() {
  /**
   * Key table for selectName: the position of each name is the branch index used in fromJson, so
   * inserting or reordering a name here means renumbering those branches; names match exactly, so
   * a lower-case "id" falls to the unknown-key branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "LocationId", "Type", "Address", "Title", "Image", "BusinessPartner",
      "Coordinates", "Distance", "Description", "PhoneNumber", "WorkingTime",
      "WebAddress")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Requested with the boxed java.lang.Long type instead of the primitive long used by
   * longAdapter, because LocationId may be absent or null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "locationId")

  private val poiTypeSchemeAdapter: JsonAdapter<PoiTypeScheme> =
      moshi.adapter(PoiTypeScheme::class.java, emptySet(), "poiType")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This single instance is shared by all five optional string fields: Image, Description,
   * PhoneNumber, WorkingTime and WebAddress.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val nullableBusinessPartnerSchemeAdapter: JsonAdapter<BusinessPartnerScheme?> =
      moshi.adapter(BusinessPartnerScheme::class.java, emptySet(), "businessPartner")

  /**
   * The JSON key "Coordinates" is read as an Access value.
   */
  private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
      "coordinates")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "distance")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PoiItemScheme").append(')') }

  /**
   * Duplicate keys are not rejected: each occurrence overwrites the local variable, so the last
   * value in the object wins.
   */
  override fun fromJson(reader: JsonReader): PoiItemScheme {
    var id: Long? = null
    var locationId: Long? = null
    var poiType: PoiTypeScheme? = null
    var address: Address? = null
    var title: String? = null
    var image: String? = null
    var businessPartner: BusinessPartnerScheme? = null
    var coordinates: Access? = null
    var distance: Float? = null
    var description: String? = null
    var phoneNumber: String? = null
    var workingTime: String? = null
    var webAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with "was null", while a key that
        // never appears fails later, at construction, with "missing"; reader.path gives the
        // location, such as $.Id.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        // Optional fields stay null whether the key is absent or its value is null.
        1 -> locationId = nullableLongAdapter.fromJson(reader)
        2 -> poiType = poiTypeSchemeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'poiType' was null at ${reader.path}")
        3 -> address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'address' was null at ${reader.path}")
        4 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        5 -> image = nullableStringAdapter.fromJson(reader)
        6 -> businessPartner = nullableBusinessPartnerSchemeAdapter.fromJson(reader)
        7 -> coordinates = accessAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'coordinates' was null at ${reader.path}")
        8 -> distance = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'distance' was null at ${reader.path}")
        9 -> description = nullableStringAdapter.fromJson(reader)
        10 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        11 -> workingTime = nullableStringAdapter.fromJson(reader)
        12 -> webAddress = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only Id and Type passes the loop but throws at address, the
    // first missing required property in argument order.
    return PoiItemScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        locationId = locationId,
        poiType = poiType ?: throw JsonDataException(
            "Required property 'poiType' missing at ${reader.path}"),
        address = address ?: throw JsonDataException(
            "Required property 'address' missing at ${reader.path}"),
        title = title ?: throw JsonDataException(
            "Required property 'title' missing at ${reader.path}"),
        image = image,
        businessPartner = businessPartner,
        coordinates = coordinates ?: throw JsonDataException(
            "Required property 'coordinates' missing at ${reader.path}"),
        distance = distance ?: throw JsonDataException(
            "Required property 'distance' missing at ${reader.path}"), description = description,
        phoneNumber = phoneNumber, workingTime = workingTime, webAddress = webAddress)
  }

  /**
   * Writing null is refused; a caller with a nullable value must go through nullSafe(), which
   * handles null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value: PoiItemScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Optional null values are still handed to the writer, which writes or drops each name
    // according to its serializeNulls setting.
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("LocationId")
    nullableLongAdapter.toJson(writer, value.locationId)
    writer.name("Type")
    poiTypeSchemeAdapter.toJson(writer, value.poiType)
    writer.name("Address")
    addressAdapter.toJson(writer, value.address)
    writer.name("Title")
    stringAdapter.toJson(writer, value.title)
    writer.name("Image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("BusinessPartner")
    nullableBusinessPartnerSchemeAdapter.toJson(writer, value.businessPartner)
    writer.name("Coordinates")
    accessAdapter.toJson(writer, value.coordinates)
    writer.name("Distance")
    floatAdapter.toJson(writer, value.distance)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("PhoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("WorkingTime")
    nullableStringAdapter.toJson(writer, value.workingTime)
    writer.name("WebAddress")
    nullableStringAdapter.toJson(writer, value.webAddress)
    writer.endObject()
  }
}
