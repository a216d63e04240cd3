/*
 * Reads and writes LocationScheme as a JSON object with capitalised keys such as "Id" and
 * "GeoCoordinates", mapping them to the Kotlin property names. fromJson walks the object once. It
 * matches each key against options by index, stores each value in a nullable local and skips
 * unknown keys. After endObject it constructs the scheme, and it fails on any required property
 * that never appeared. toJson writes all nine keys in a fixed order. The per-type adapters are
 * obtained from the Moshi instance once, at construction, and reused on every call.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationScheme>() {
  /**
   * The positions here are the indices that selectName returns, 0 for "Id" through 8 for "Type";
   * the when branches in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyName",
      "FriendlyCode", "Address", "AvailableEvses", "GeoCoordinates", "Status", "IsPrivate", "Type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "friendlyName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  /**
   * The availableEvses, status and chargerType values are all read and written through this one
   * adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableEvses")

  private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
      "geolatLng")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrivate")

  override fun fromJson(reader: JsonReader): LocationScheme {
    // Each local stays null until its key is read, which lets the constructor call detect missing
    // keys; a repeated key overwrites the earlier value.
    var id: Long? = null
    var friendlyName: String? = null
    var friendlyCode: String? = null
    var address: Address? = null
    var availableEvses: Int? = null
    var geolatLng: Access? = null
    var status: Int? = null
    var isPrivate: Boolean? = null
    var chargerType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        // Only FriendlyName accepts JSON null. Every other key throws when its value is null, even
        // though the key itself is present.
        1 -> friendlyName = nullableStringAdapter.fromJson(reader)
        2 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'friendlyCode' was null at ${reader.path}")
        3 -> address = addressAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'address' was null at ${reader.path}")
        4 -> availableEvses = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'availableEvses' was null at ${reader.path}")
        5 -> geolatLng = accessAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'geolatLng' was null at ${reader.path}")
        6 -> status = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'status' was null at ${reader.path}")
        7 -> isPrivate = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isPrivate' was null at ${reader.path}")
        // The JSON key "Type" fills the chargerType property, so error messages name chargerType
        // rather than Type.
        8 -> chargerType = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'chargerType' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops both the unrecognised key and its whole value, including any nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    // Runs only after the loop has consumed every name, and leaves the reader positioned after the
    // closing brace.
    reader.endObject()
    // A missing FriendlyName simply stays null, while any other absent key throws here; for
    // example, an object without "Status" fails with "Required property 'status' missing".
    return LocationScheme(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        friendlyName = friendlyName,
        friendlyCode = friendlyCode ?: throw JsonDataException(
            "Required property 'friendlyCode' missing at ${reader.path}"),
        address = address ?: throw JsonDataException(
            "Required property 'address' missing at ${reader.path}"),
        availableEvses = availableEvses ?: throw JsonDataException(
            "Required property 'availableEvses' missing at ${reader.path}"),
        geolatLng = geolatLng ?: throw JsonDataException(
            "Required property 'geolatLng' missing at ${reader.path}"),
        status = status ?: throw JsonDataException(
            "Required property 'status' missing at ${reader.path}"),
        isPrivate = isPrivate ?: throw JsonDataException(
            "Required property 'isPrivate' missing at ${reader.path}"),
        chargerType = chargerType ?: throw JsonDataException(
            "Required property 'chargerType' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: LocationScheme?) {
    // Null input is rejected; callers that want null written must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("FriendlyName")
    // A null friendlyName is written as a JSON null value; the key is not omitted.
    nullableStringAdapter.toJson(writer, value.friendlyName)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value.friendlyCode)
    writer.name("Address")
    addressAdapter.toJson(writer, value.address)
    writer.name("AvailableEvses")
    intAdapter.toJson(writer, value.availableEvses)
    writer.name("GeoCoordinates")
    accessAdapter.toJson(writer, value.geolatLng)
    writer.name("Status")
    intAdapter.toJson(writer, value.status)
    writer.name("IsPrivate")
    booleanAdapter.toJson(writer, value.isPrivate)
    // Writes chargerType under "Type", matching index 8 in options, so fromJson can read the
    // output back.
    writer.name("Type")
    intAdapter.toJson(writer, value.chargerType)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LocationScheme").append(')')
  }
}
